/*
 * Application subclass that prepares process-wide state before any activity runs and then tracks
 * whether the app is visible. Startup installs an uncaught-exception logger in front of the
 * previous default handler, then registers notification channels on Android O and later, then
 * initializes the Kakao and Facebook SDKs. A lifecycle callback counts started activities and
 * writes appStatus. The query methods only read appStatus, so their answers depend on the counter
 * having seen every start and stop since onCreate.
 */
package com.landario.iphomeiot;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.landario.common.Log;
import com.facebook.FacebookSdk;
import com.kakao.sdk.common.KakaoSdk;

/**
 * Activities and services reach this state through get or a cast of the application context.
 */
public class MainApplication extends MultiDexApplication {
    /**
     * Starts as BACKGROUND because no activity has been started when the process is created.
     */
    private AppStatus appStatus = AppStatus.BACKGROUND;
    /**
     * The handler that was installed before this class replaced it; the logger forwards every
     * crash to it.
     */
    private Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

    /**
     * The cast throws ClassCastException if the application object is not a MainApplication; the
     * receiver itself is never used.
     */
    public MainApplication get(Context context) {
        return (MainApplication) context.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be loaded here, before onCreate, so classes outside the main
        // dex resolve during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The previous handler is read before being replaced; reading it afterwards would capture
        // the logger itself, and forwarding would then recurse.
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger());

        // The logger is installed before super.onCreate, so crashes in the rest of startup,
        // including SDK initialization, are logged too.
        super.onCreate();
        createNotificationChannels();
        KakaoSdk.init(this, getString(R.string.kakao_app_key));
        FacebookSdk.sdkInitialize(getApplicationContext());

        registerActivityLifecycleCallbacks(new CustomLifecycleCallbacks());
    }

    private void createNotificationChannels() {
        // NotificationChannel exists only from API 26; older devices skip this block. Recreating a
        // channel with an existing id keeps the importance the user already has, so changing an
        // importance here does not affect existing installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager notificationService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationChannel groupLogin = new NotificationChannel(
                    "com.landario.iphomeiot.Login",
                    getString(R.string.notification_channel_login_manager_service),
                    NotificationManager.IMPORTANCE_LOW);

            final NotificationChannel groupCall = new NotificationChannel(
                    "com.landario.iphomeiot.CallService",
                    getString(R.string.notification_channel_call_service),
                    NotificationManager.IMPORTANCE_DEFAULT);

            final NotificationChannel groupCallBg = new NotificationChannel(
                    "com.landario.iphomeiot.CallBg",
                    getString(R.string.notification_channel_call_bg),
                    NotificationManager.IMPORTANCE_HIGH);

            final NotificationChannel groupMqtt = new NotificationChannel(
                    "com.landario.iphomeiot.Mqtt",
                    getString(R.string.notification_channel_mqtt_service),
                    NotificationManager.IMPORTANCE_LOW);

            final NotificationChannel emergencyMqtt = new NotificationChannel(
                    "com.landario.iphomeiot.Emergency",
                    getString(R.string.notification_channel_emergency),
                    NotificationManager.IMPORTANCE_LOW);

            final NotificationChannel onepass = new NotificationChannel(
                    "com.landario.iphomeiot.OnePass",
                    getString(R.string.notification_channel_onepass_service),
                    NotificationManager.IMPORTANCE_LOW);

            // Only the login channel hides its launcher badge; the other five keep the default.
            groupLogin.setShowBadge(false);
            notificationService.createNotificationChannel(groupLogin);
            notificationService.createNotificationChannel(groupCall);
            notificationService.createNotificationChannel(groupCallBg);
            notificationService.createNotificationChannel(groupMqtt);
            notificationService.createNotificationChannel(emergencyMqtt);
            notificationService.createNotificationChannel(onepass);
        }
    }

    public AppStatus getStatus() {
        return appStatus;
    }

    public boolean isForeground() {
        // Both visible states count as foreground; comparing ordinals gives the same result as
        // comparing the constants.
        return appStatus.ordinal() == AppStatus.FOREGROUND.ordinal() || appStatus.ordinal() == AppStatus.RETURNED_TO_FOREGROUND.ordinal();
    }

    /**
     * True only while exactly one activity is started after the count was zero.
     */
    public boolean isReturnedForground() {
        return appStatus.ordinal() == AppStatus.RETURNED_TO_FOREGROUND.ordinal();
    }

    public boolean isBackground() {
        return appStatus.ordinal() == AppStatus.BACKGROUND.ordinal();
    }

    /**
     * BACKGROUND means no started activity, RETURNED_TO_FOREGROUND means the count went to one,
     * FOREGROUND means it reached two or more.
     */
    public enum AppStatus {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    /**
     * Logging happens first, then the saved handler runs, so normal crash handling still follows.
     */
    private class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Log.e(e);
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        }
    }

    /**
     * Example: start A gives 1 and RETURNED_TO_FOREGROUND, start B gives 2 and FOREGROUND, stop A
     * gives 1 with status left at FOREGROUND, stop B gives 0 and BACKGROUND.
     */
    public class CustomLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Number of activities between onActivityStarted and onActivityStopped; only the start and
         * stop callbacks change it.
         */
        private int activityCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (activityCount == 1) {
                   appStatus = AppStatus.RETURNED_TO_FOREGROUND;
            } else if (activityCount > 1){
                   appStatus = AppStatus.FOREGROUND;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Dropping back to one does not restore RETURNED_TO_FOREGROUND; only reaching zero
            // changes the status here.
            activityCount--;
            if (activityCount == 0) {
                appStatus = AppStatus.BACKGROUND;
            }
        }
    }
}
