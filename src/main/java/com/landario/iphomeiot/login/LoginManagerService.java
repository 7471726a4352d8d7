/*
 * Runs the app's signed-in background work as a foreground service: it restores the account and
 * server settings, connects the messaging and push channels, and loads resources, scenes and door
 * keys, reporting each stage to caller-supplied ResultReceivers. Commands arrive as intent actions
 * in onStartCommand and go through handleLoginAction, which picks either the guest-key path, the
 * key-only path or the full device-list path. Loading the key list rebuilds motion detection and
 * the auto-open key list. A detected motion then connects to each auto-open BLE lock through a
 * shared static BleManager list and sends an open request. The open-request callbacks chain back
 * into this service to release the motion lock, clear the open notice or retry.
 */
package com.landario.iphomeiot.login;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.CmxPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.common.Utils;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.CmxWakeLock;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.data.SceneDefaultData;
import com.landario.iphomeiot.data.SceneDetailData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.intro.IntroActivity;
import com.landario.iphomeiot.uc.UcService;
import com.landario.onepass.MotionDetectListener;
import com.landario.onepass.OnePassContract;
import com.landario.onepass.OnePassGeofence;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.ble.manager.BleManagerContract;
import com.landario.onepass.data.OnePassOpenModeData;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.landario.protocol.mqtt.MqttService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginManagerService extends Service {

    /**
     * Static, so BLE managers are shared across service instances. The list is cleared in
     * setupAutoOpenKeys and onDestroy.
     */
    private static final ArrayList<BleManager> bleManagerList = new ArrayList<>();
    /**
     * Application context, set in onCreate. Preference, database and notification calls use it so
     * they do not hold the service instance itself.
     */
    private Context context = null;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notificationBuilder = null;
    private ResultReceiver serviceRestartReceiver;
    /**
     * Main-looper handler. It posts motionDelayRunnable with a delay, and onDestroy removes that
     * runnable, so every post has to go through this same instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Process-wide singletons that are also read elsewhere. handleLoginAction fills accountData
     * from storage when it is empty and refreshes resourceData's current selection on each call.
     */
    private final AccountData accountData = AccountData.getInstance();
    private final ResourceData resourceData = ResourceData.getInstance();
    /**
     * Null until resetMotionDetect builds it after a successful key-list load. Every use is
     * guarded with a null check, so motion commands sent before that do nothing.
     */
    private MotionDetectListener motionDetectListener;
    /**
     * A non-null locationClient marks a location request as running. startLocationUpdates skips
     * when it is set, and stopLocationUpdates nulls it so the next start builds a new request.
     */
    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;
    /**
     * Cached copy of the "use_push" preference, read on each handleLoginAction call. It decides
     * whether push is registered or unregistered.
     */
    private boolean usePush = false;
    /**
     * Scratch flag for openBleDevices. It is reset for each key and is true once an existing
     * manager has been reused for that key.
     */
    private boolean bleExists = false;
    /**
     * Receivers taken from the starting intents. They stay in place across later commands, so
     * results from any later load also reach a caller that started an earlier one.
     */
    private ResultReceiver loginResultReceiver;
    private ResultReceiver unlinkResultReceiver;

    /**
     * Clears the motion lock that openBleDevices sets before a connection attempt. It is posted
     * 5000 ms after a successful open or a clean disconnect, so new motion is ignored for that
     * window.
     */
    private final Runnable motionDelayRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("motionDelayRunable");
            // motion 딜레이 해제
            if (motionDetectListener != null) {
                motionDetectListener.setLockMotion(false);
            }
        }
    };

    /**
     * Watches the connection library's registration lifecycle. A failure, a socket closure or a
     * finished device unregistration removes the login notice, and a finished device registration
     * stops the registration process.
     */
    private ConnectObserver.RegistrationObserver registrationObserver = new ConnectObserver.RegistrationObserver() {

        @Override
        public void onRegistrationSuccess() {
            Log.w();
        }

        @Override
        public void onDeviceRegistrationSuccess() {
            Log.w();
            // Registration is stopped only while the manager still reports itself as registered,
            // so a repeated success callback does not stop it twice.
            if (ConnectManager.getInstance().isRegistered()) {
                Log.w("stopRegistration");
                ConnectManager.getInstance().stopRegistration();
            }
        }

        @Override
        public void onRegistrationFailure() {
            Log.w();
            cancelForegroundNotice();
        }

        @Override
        public void onSocketClosure() {
            Log.w();
            cancelForegroundNotice();
        }

        @Override
        public void onUnRegistrationSuccess() {
            Log.w();
        }

        @Override
        public void onDeviceUnRegistrationSuccess() {
            Log.w();
            // The notice goes away first, then registration is stopped if the manager is still
            // registered, the same check as in onDeviceRegistrationSuccess.
            cancelForegroundNotice();
            if (ConnectManager.getInstance().isRegistered()) {
                ConnectManager.getInstance().stopRegistration();
            }
        }
    };

    @Override
    public void onCreate() {
        // Runs once per service instance, before any onStartCommand. It puts up the foreground
        // notice, subscribes the registration observer and starts UcService alongside this
        // service.
        super.onCreate();
        Log.d();
        context = getApplicationContext();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        startForegroundNotice();
        // Added here and removed in onDestroy, so the observer lives exactly as long as this
        // instance.
        ConnectAction.getInstance().add(registrationObserver);
        startService(new Intent(this, UcService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d();
        cleanUp();
        if (loginResultReceiver != null) {
            loginResultReceiver = null;
        }
        if (serviceRestartReceiver != null) {
            serviceRestartReceiver = null;
        }
        if (registrationObserver != null) {
            ConnectAction.getInstance().delete(registrationObserver);
            registrationObserver = null;
        }
        stopService(new Intent(this, UcService.class));
        // Iterating a copy keeps the loop valid even if a callback fired by stop or disconnect
        // changes the shared list.
        for (BleManager bleManager : new ArrayList<>(bleManagerList)) {
            bleManager.stop();
            bleManager.disconnectGattServer(BluetoothGatt.GATT_SUCCESS);
        }
        bleManagerList.clear();
        // Drops any pending motion-lock release so it cannot run against a listener that is about
        // to be discarded.
        handler.removeCallbacks(motionDelayRunnable);
        if (motionDetectListener != null) {
            motionDetectListener.unregister();
            // setMotionListening dereferences motionDetectListener, so it has to run before the
            // field is set to null.
            setMotionListening(false);
            motionDetectListener = null;
        }
        stopLocationUpdates();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d();
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d();
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            Log.i("action=" + action);
            switch (action) {
                case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER":
                    // Each login-type action stores the receiver passed with it before starting
                    // the load, so the results of that load reach this caller.
                    loginResultReceiver = intent.getParcelableExtra("EXTRA_LOGIN_RESULT_RECEIVER");
                    handleLoginAction(action);
                    break;
                case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SELECT_CHANGE":
                    serviceRestartReceiver = intent.getParcelableExtra("EXTRA_SERVICE_RESTART_RECEIVER");
                    handleLoginAction(action);
                    break;
                case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SET_BLE_AUTO":
                    // Rebuilds the auto-open key list and geofences from stored keys without
                    // contacting the server.
                    setupAutoOpenKeys();
                    break;
                case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_BLE_AUTO":
                    // Without extras this action changes nothing. Otherwise motion detection is
                    // turned on only when auto-open is requested and bleOpenList has at least one
                    // key, and turned off in every other case.
                    if (intent.getExtras() != null) {
                        boolean autoOpen = intent.getBooleanExtra("EXTRA_ONEPASS_AUTO_OPEN", false);
                        Log.v("isAuto=" + autoOpen);
                        if (autoOpen) {
                            ArrayList<OnePassData> bleList = OnePassContract.bleOpenList;
                            Log.v("bleOpenList size=" + bleList.size());
                            if (bleList.size() > 0) {
                                if (motionDetectListener != null) {
                                    motionDetectListener.register();
                                    setMotionListening(true);
                                }
                            } else {
                                if (motionDetectListener != null) {
                                    motionDetectListener.unregister();
                                    setMotionListening(false);
                                }
                            }
                        } else {
                            if (motionDetectListener != null) {
                                motionDetectListener.unregister();
                                setMotionListening(false);
                            }
                        }
                    }
                    break;
                case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_UNLINK_GROUP":
                    unlinkResultReceiver = intent.getParcelableExtra("EXTRA_RESULT_RECEIVER");
                    handleLoginAction(action);
                    break;
            }
        }
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d();
        if (CmxProgressCgp.getInstance().isShowing()) {
            CmxProgressCgp.getInstance().forceCancel();
        }
        stopSelf();

        if (CmxEncryptPreferences.getInstance().getBoolean(context, "auto_login", false)) {
            AlarmManager amSet = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(context, LoginManagerService.class)
                    .setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER");
            // Request code 0 with no update or cancel flags means a later swipe reuses the same
            // PendingIntent and replaces the alarm instead of stacking a second one.
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

            // On API 23+ setExactAndAllowWhileIdle lets the alarm fire during Doze. API 19–22
            // needs setExact because set became inexact there. Older releases treat set as exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                amSet.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                amSet.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, pendingIntent);
            } else {
                amSet.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, pendingIntent);
            }
        }

        // Runs whether or not a restart was scheduled. The restarted instance reconnects through
        // the login path.
        ConnectManager.getInstance().end();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.i("level=" + level);
        // Only these three levels ask Glide to trim its caches. The others are just logged.
        if (level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_COMPLETE) {
            Glide.get(this).trimMemory(level);
        }
    }

    // 리소스 불러오기
    private void loadResourceDeviceList() {
        // Clears the home cell and space tables and reloads them from files, then requests the
        // device list. Each callback ends with loadKeyList, so the key list loads whether the
        // device list succeeds, errors or fails.
        Log.v();

        Log.d("savedId=" + CmxPreferences.getInstance().getString(context, "KeepData", "keep_home_cell", ""));
        Log.d("accountId=" + AccountData.getInstance().accountId);

        DatabaseUtil.delete(context,
                new Uri[]{HomeCellData.Columns.CONTENT_URI, HomeSpaceData.Columns.CONTENT_URI});

        new HomeSpaceData().loadFile(context);
        new HomeCellData().loadFile(context);

        // On success a body holding resource.devices replaces the sub-device and default-scene
        // tables and triggers loadSceneList. The scene request and the key-list request then run
        // concurrently, so their results can reach the receivers in either order.
        CmxV2Manager.getInstance().resourceDeviceList(accountData, resourceData,
                CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {

                    @Override
                    public void onSuccess(String body) {
                        String errorMessage = context.getString(R.string.network_error_server_response) + "\n about getting a list of devices";
                        try {
                            if (!TextUtils.isEmpty(body)) {
                                JSONObject bodyJson = new JSONObject(body);
                                // A body without "resource" is reported as a login error. A
                                // resource object without "devices" sends no error and starts no
                                // scene load; only the key list follows.
                                if (bodyJson.has("resource")) {
                                    JSONObject resourceJson = bodyJson.getJSONObject("resource");
                                    if (resourceJson.has("devices")) {
                                        DatabaseUtil.delete(context,
                                                new Uri[]{
                                                        SubDeviceData.Columns.CONTENT_URI,
                                                        SceneDefaultData.Columns.CONTENT_URI
                                                });
                                        new RootDeviceData().parseCloud(context, resourceJson.getJSONObject("devices"));
                                        loadSceneList();
                                    }
                                } else {
                                    sendLoginError(errorMessage);
                                }
                            } else {
                                sendLoginError(errorMessage);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is reported with the parser's message appended to the
                            // server-response error text.
                            sendLoginError(context.getString(R.string.network_error_server_response) + "\n " + e.getMessage());
                        }
                        loadKeyList();
                    }

                    @Override
                    public void onError(String code, String message) {
                        sendLoginError(code + " : " + message);
                        loadKeyList();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A transport failure uses the resource-error key through sendErrorResult,
                        // unlike the server error above, which uses sendLoginError's fixed key.
                        sendErrorResult("KEY_LOGIN_RESOURCE_ERROR", "Resource error : " + t.toString());
                        loadKeyList();
                    }
                }));
    }

    private void loadSceneList() {
        // Replaces the scene and scene-detail tables with the server's list. On success
        // RESULT_CODE_LOGIN goes to the login receiver and RESULT_CODE_RESTART_SERVICE to the
        // restart receiver. Any failure goes out as a scene error instead.
        Log.v();
        CmxV2Manager.getInstance().getSceneList(accountData, resourceData, new Callback<SceneData.HttpParser>() {

            @Override
            public void onResponse(@NonNull Call<SceneData.HttpParser> call, @NonNull Response<SceneData.HttpParser> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.i("response isSuccessful");
                        // Old rows are deleted only after a non-null body has arrived, so a failed
                        // request leaves the previous scenes in place.
                        DatabaseUtil.delete(context,
                                new Uri[]{
                                        SceneData.Columns.CONTENT_URI,
                                        SceneDetailData.Columns.CONTENT_URI
                                });
                        new SceneData().parseCloud(context, response.body());
                        sendResult(loginResultReceiver, Constant.RESULT_CODE_LOGIN, null);
                        sendResult(serviceRestartReceiver, Constant.RESULT_CODE_RESTART_SERVICE, null);
                    } else {
                        sendErrorResult("KEY_LOGIN_SCENE_ERROR",
                                "Unable to get scene list\n response body is null");
                    }
                } else {
                    sendErrorResult("KEY_LOGIN_SCENE_ERROR",
                            "Unable to get scene list\n " + response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SceneData.HttpParser> call, @NonNull Throwable t) {
                Log.e(t);
                sendErrorResult("KEY_LOGIN_SCENE_ERROR",
                        "Unable to get scene list\n " + t.getMessage());
            }
        });
    }

    private void loadKeyList() {
        // Fetches the door keys. Every outcome sends RESULT_CODE_START_ONEPASS to all three
        // receivers, but only a successful response parses keys and rebuilds motion detection.
        Log.v();
        CmxV2Manager.getInstance().keyList(AccountData.getInstance(),
                CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {

                    @Override
                    public void onSuccess(String body) {
                        new OnePassData().parseKeyList(LoginManagerService.this, body);
                        // Has to run after parseKeyList, because setupAutoOpenKeys reads the
                        // auto-open keys that were just stored.
                        resetMotionDetect();
                        sendResult(loginResultReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                        sendResult(serviceRestartReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                        sendResult(unlinkResultReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Errors still report START_ONEPASS so callers waiting on this stage
                        // continue with the keys already stored.
                        sendResult(loginResultReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                        sendResult(serviceRestartReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                        sendResult(unlinkResultReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        Log.e(t);
                        sendResult(loginResultReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                        sendResult(serviceRestartReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                        sendResult(unlinkResultReceiver, Constant.RESULT_CODE_START_ONEPASS, null);
                    }
                }));
    }

    private void handleLoginAction(String action) {
        // Shared body of the three login-type actions. It restores credentials, starts MQTT, sets
        // up or removes push, and registers the UC user. It then loads data for the selected
        // resource and posts a settings notice if location permission is missing.
        Log.v();

        // Only when both the id and the password are empty is the account reloaded from storage,
        // together with the server list. With an account present, the server list is reloaded only
        // if the IoT server address is empty.
        if (TextUtils.isEmpty(accountData.accountId)
                && TextUtils.isEmpty(accountData.accountPw)) {
            accountData.setData(context);
            ServerListData.getInstance().setData(context);
        } else {
            if (TextUtils.isEmpty(ServerListData.getInstance().iotServer)) {
                Log.w("iotServer=" + ServerListData.getInstance().iotServer);
                ServerListData.getInstance().setData(context);
            }
        }


        // MQTT is started before any resource request, whichever branch follows.
        startMqttService();
        // With push enabled an FCM token is requested and registered. With it disabled, push and
        // device registration are removed on each call. The UC user registration that follows is
        // fire-and-forget and its response is only logged.
        usePush = CmxEncryptPreferences.getInstance().getBoolean(context, "use_push", false);
        Log.d("usePush=" + usePush);
        if (usePush) {
            requestFcmToken();
        } else {
            unregisterPush();
        }
        // 유시모 사용자 등록
        CmxV2Manager.getInstance().registerUcUser(context, accountData, "landario", new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(t.toString());
            }
        });

        // Each caller passes one of these three actions, so the current resource selection is
        // reloaded on every call before resourceNo is checked.
        switch (action) {
            case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER":
            case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SELECT_CHANGE":
            case "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_UNLINK_GROUP":
                resourceData.setDataCurrentSelect(context);
                break;
        }

        // No selected resource leads either to a guest-key request, when a guest key is stored, or
        // to an unlink broadcast. A selected resource clears the stored guest selection.
        if (TextUtils.isEmpty(resourceData.resourceNo)) {
            // 선택된 리소스 없음
            if (OnePassData.isExistGuest(context)) {
                // 게스트 키 요청
                CmxV2Manager.getInstance().guestKeys(AccountData.getInstance(),
                        CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {

                            @Override
                            public void onSuccess(String body) {
                                // sendResult returns false when no login receiver was supplied,
                                // and that case is then reported through sendErrorResult.
                                if (!sendResult(loginResultReceiver, Constant.RESULT_CODE_START_ONEPASS_GUEST, null)) {
                                    sendErrorResult("KEY_LOGIN_RESOURCE_ERROR", "resultReceiver is null");
                                }
                            }

                            @Override
                            public void onError(String code, String message) {
                                sendErrorResult("KEY_LOGIN_RESOURCE_ERROR", "Guest data is not exist");
                            }

                            @Override
                            public void onFail(Throwable t) {
                                sendErrorResult("KEY_LOGIN_RESOURCE_ERROR", t.getMessage());
                            }
                        }));
            } else {
                // 리소스 목록 없음 선언
                LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK"));
            }
        } else {
            // After clearing the guest selection, a group that holds only BLE resources skips
            // devices and scenes and loads keys directly. Any other group takes the full
            // device-list path.
            CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no_guest", "");
            // 리소스 있음
            if (GroupListData.isOnlyBleResource(context)) {
                // 원패스
                loadKeyList();
            } else {
                loadResourceDeviceList();
            }
        }

        // This check runs after the loads have been started, so a missing location permission does
        // not block login and only adds an ongoing notice.
        if (!PermissionCheck.isLocationPermission(context)) {
            Log.i("Location permission not granted");
            // Opens this app's page in system settings, built from a "package" URI holding the
            // package name.
            Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // FLAG_IMMUTABLE is added on Android 12 and later, which requires every PendingIntent
            // to declare its mutability.
            int settingsFlags = Utils.isSLater()
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, 0, settingsIntent, settingsFlags);
            // Ongoing keeps the notice from being swiped away, and auto-cancel removes it once it
            // is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.landario.iphomeiot.Login")
                    .setSmallIcon(R.drawable.icon_noti)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.permission_request_go_setting) + "\n" + context.getString(R.string.permission_location_desc))
                    .setContentIntent(settingsPendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle())
                    .setOngoing(true)
                    .setAutoCancel(true);

            if (notificationManager != null) {
                notificationManager.notify(Constant.NOTI_ID_ONE_PASS_PERMISSION_LOCATION, builder.build());
            }
        }
    }

    private void requestFcmToken() {
        // Token retrieval is asynchronous, and the result goes to onFcmTokenResult.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(this::onFcmTokenResult);
    }

    private void onFcmTokenResult(Task<String> task) {
        // A successful token is stored on the account and sent to the server, then the device is
        // registered with the connection library. Any failure switches the "use_push" preference
        // off, so the next login call unregisters push.
        if (task.isSuccessful()) {
            // Get new FCM registration token
            String fcmToken = task.getResult();
            Log.i("fcmToken=" + fcmToken);
            AccountData.getInstance().updateFcmToken(context, fcmToken);
            // Push registration and registerDevice start together. registerDevice does not wait
            // for this response, but it reads the token that updateFcmToken has just stored.
            CmxV2Manager.getInstance().registerPush(context, accountData,
                    CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {

                        @Override
                        public void onSuccess(String body) {
                        }

                        @Override
                        public void onError(String code, String message) {
                            CmxEncryptPreferences.getInstance().putBoolean(LoginManagerService.this.context, "use_push", false);
                        }

                        @Override
                        public void onFail(Throwable t) {
                            CmxEncryptPreferences.getInstance().putBoolean(LoginManagerService.this.context, "use_push", false);
                        }
                    }));
            registerDevice();
        } else {
            Log.e("getInstanceId() failed : " + task.getException());
            CmxEncryptPreferences.getInstance().putBoolean(LoginManagerService.this.context, "use_push", false);
        }
    }

    private void startMqttService() {
        // Asks MqttService to attempt a connection. Calling startService again on a running
        // service only delivers a new command.
        Log.d();
        context.startService(new Intent(context, MqttService.class)
                .setAction("com.landario.iphomeiot.ACTION_MQTT_TRY_CONNECT"));
    }

    private void stopMqttService() {
        Log.d();
        context.stopService(new Intent(context, MqttService.class));
    }

    /**
     * Points the connection manager at the four servers from ServerListData, then registers this
     * device. The registration observer stops registration once the device registration succeeds.
     */
    private void registerDevice() {
        ConnectManager.getInstance().setRestServer(ServerListData.getInstance().ucServer);
        ConnectManager.getInstance().setSipServer(ServerListData.getInstance().sipServer);
        ConnectManager.getInstance().setStunServer(ServerListData.getInstance().stunServer);
        ConnectManager.getInstance().setTurnServer(ServerListData.getInstance().turnServer);
        ConnectManager.getInstance().deviceRegistration(accountData.mobileUuid, accountData.accountId,
                "landario", "com.landario.iphomeiot", accountData.accessToken, accountData.fcmToken);
        Log.i("mobileUuid=" + accountData.mobileUuid);
        // The access token is logged only as "empty" or "set", never by value.
        Log.i("accessToken=" + (TextUtils.isEmpty(accountData.accessToken) ? "empty" : "set"));
        Log.i("fcmToken=" + accountData.fcmToken);
        Log.i("accountId=" + accountData.accountId);
    }

    private void setupAutoOpenKeys() {
        // Resets the shared bleOpenList and the static manager list, then refills the key list
        // with the stored auto-open keys. A non-empty list turns on motion detection and adds a
        // geofence for each key with a stored position. An empty list turns detection off.
        Log.v();

        ArrayList<OnePassData> bleList = OnePassContract.bleOpenList;
        // bleOpenList is a static shared list, and clearing it here also changes what
        // onMotionDetected and openBleDevices see.
        bleList.clear();
        // Managers are dropped from the list without being stopped, and openBleDevices creates new
        // ones on the next motion.
        bleManagerList.clear();

        bleList.addAll(OnePassData.getAutoOpenKeyList(this));

        if (bleList.size() > 0) {
            if (motionDetectListener != null) {
                motionDetectListener.register();
                setMotionListening(true);
            }

            ArrayList<OnePassData> bleListCopy = new ArrayList<>(bleList);
            for (OnePassData onePassData : bleListCopy) {
                // 지오펜스 등록
                LatLng latLng = CmxEncryptPreferences.getInstance().getLatLng(context, "GeoFence", onePassData.bleName);
                // Keys without a stored position get no geofence. A geofence already registered
                // under the key's name is not added a second time.
                if (latLng != null) {
                    if (!OnePassGeofence.getInstance().isAddGeofence(onePassData.bleName)) {
                        Log.w("add geofence=" + onePassData.bleName);
                        OnePassGeofence.getInstance().add(context, onePassData.bleName, latLng);
                    } else {
                        Log.w("already added=" + onePassData.bleName);
                    }
                }
            }
        } else {
            // 더 이상 자동열림 사용 목록이 없다면 감지 종료
            if (motionDetectListener != null) {
                // setMotionListening(false) only detaches the callback. Location updates started
                // earlier end on their own after their first result.
                motionDetectListener.unregister();
                setMotionListening(false);
            }
        }
    }

    private void onMotionDetected() {
        // Called by the motion listener. It does nothing when no auto-open key is listed, and
        // otherwise holds a CPU wake lock while openBleDevices starts a connection for each key.
        Log.i("motion detect open");
        ArrayList<OnePassData> bleList = OnePassContract.bleOpenList;
        Log.i("bleOpenList=" + bleList.size());
        if (bleList.size() > 0) {
            CmxWakeLock.acquireCpuWakeLock(context, LoginManagerService.class.getSimpleName());
            openBleDevices(true);
            CmxWakeLock.releaseCpuWakeLock();
        }
    }

    private void setMotionListening(boolean isSet) {
        // Requires a non-null motionDetectListener, which every caller checks. Enabling also
        // starts a one-shot location update. Disabling only removes the callback and leaves the
        // listener registered state to the caller.
        Log.v("isSet=" + isSet);
        if (isSet) {
            motionDetectListener.setOnDetectListener(this::onMotionDetected);
            startLocationUpdates();
        } else {
            motionDetectListener.setOnDetectListener(null);
        }
    }

    private void resetMotionDetect() {
        // Discards any existing listener after unregistering it, builds a new one, then rebuilds
        // the key list. A new listener therefore receives callbacks only through the register call
        // in setupAutoOpenKeys.
        Log.v();
        if (motionDetectListener != null) {
            motionDetectListener.unregister();
            setMotionListening(false);
            motionDetectListener = null;
        }
        motionDetectListener = new MotionDetectListener(this);
        setupAutoOpenKeys();
    }

    private void startLocationUpdates() {
        // Does nothing when neither the GPS nor the network provider is on, or when a request is
        // already running.
        boolean isEnableService = isLocationEnabled();
        if (!isEnableService) {
            Log.e("checkLocationServicesStatus false");
        } else {
            Log.d("location service available");
            if (locationClient == null) {
                Log.i();
                locationClient = LocationServices.getFusedLocationProviderClient(this);
                // The callback stops updates after its first non-null result, so each start yields
                // one batch of fixes that are only logged.
                locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        if (locationResult == null) {
                            return;
                        }

                        for (Location location : locationResult.getLocations()) {
                            Log.i("location=" + location.toString());
                        }
                        stopLocationUpdates();
                    }
                };
                // High-accuracy updates every 1000 ms, accepting them as fast as every 500 ms,
                // though the callback ends the request after the first result.
                LocationRequest locationRequest = new LocationRequest()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(1000)
                        .setFastestInterval(500);
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            }
        }
    }

    private void stopLocationUpdates() {
        if (locationClient != null) {
            Log.i();
            locationClient.removeLocationUpdates(locationCallback);
            // Cleared so that startLocationUpdates treats location as stopped and builds a new
            // client next time.
            locationClient = null;
        }
    }

    private void setupBleCallback(@NonNull final BleManager bleManager, @NonNull final OnePassData onePassData) {
        // Connects one manager's BLE events to the open flow for one key. Discovery starts the
        // open request, a clean disconnect schedules the motion-lock release, an abnormal
        // disconnect retries every listed key, and a failure ends the attempt.
        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {

            @Override
            public void onConnected() {
                Log.i("bleName=" + onePassData.bleName);
            }

            @Override
            public void onDiscovered() {
                Log.i("bleName=" + onePassData.bleName);
                // For "LO" resources, discovery clears the stored "OnePassAutoModeLock" entries,
                // so keys that were locked after an earlier open become eligible again.
                if (onePassData.resourceType.equals("LO")) {
                    // 자동열림 잠금 해제
                    Log.i("auto mode lock clear");
                    CmxEncryptPreferences.getInstance().clear(context, "OnePassAutoModeLock");
                }
                Log.startExecutionTimeMeasure();
                // Device names starting with "CMXDDL" wait for signal strength and check the
                // lock's open log first. All other names open as soon as discovery finishes.
                if (onePassData.bleName.startsWith("CMXDDL")) {
                    final OnePassOpenModeData openModeData = new OnePassOpenModeData().load(context, onePassData.bleName);
                    Log.d("getRssi=" + openModeData.getRssi());
                    // Opens once the RSSI is no more than 10 below the stored threshold. With a
                    // stored value of -70, a reading of -80 opens and -81 does not.
                    bleManager.setRssiCallback(500, (rssi, status) -> {
                        // The RSSI callback's check and checkOpenLogAndOpen run on the main thread
                        // through this post.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (rssi >= openModeData.getRssi() - 10) {
                                checkOpenLogAndOpen(bleManager, onePassData);
                            }
                        });
                    });
                } else {
                    openBleDoor(bleManager, onePassData);
                }
            }

            @Override
            public void onDisconnected(int status) {
                Log.i("bleName=" + onePassData.bleName);
                // A GATT_SUCCESS disconnect counts as a finished open. Any other status goes to
                // onBleOpenFinished with isDisconnected true, which runs openBleDevices again for
                // the whole list.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // 정상적으로 열림 동작 후 접속 해제
                    handler.postDelayed(motionDelayRunnable, 5000);
                    cancelOpenNotice();
                } else {
                    onBleOpenFinished(onePassData.bleName, true);
                }
                // Removing the RSSI callback on every disconnect keeps a reused manager from
                // carrying the old threshold check into its next connection.
                bleManager.removeRssiCallback();
            }

            @Override
            public void onFailed(int status) {
                Log.i("status=" + status + ", bleName=" + onePassData.bleName);

                // A failure stops and disconnects the manager, then ends the attempt without a
                // retry: the motion lock is released at once and the open notice is cleared.
                bleManager.stop();
                bleManager.disconnectGattServer(BluetoothGatt.GATT_SUCCESS);
                onBleOpenFinished(onePassData.bleName, false);
            }
        });
    }

    private void openBleDevices(boolean isInit) {
        // For each key in bleOpenList not locked by "OnePassAutoModeLock", this locks motion
        // detection and starts a connection through an existing or new BleManager. The results
        // arrive later in the callbacks set by setupBleCallback.
        Log.d();
        ArrayList<OnePassData> bleList = OnePassContract.bleOpenList;
        ArrayList<OnePassData> bleListCopy = new ArrayList<>(bleList);
        for (OnePassData onePassData : bleListCopy) {
            Log.d("bleName=" + onePassData.bleName);
            // 자동열림 잠금 사용 여부
            boolean isLock = CmxEncryptPreferences.getInstance().getBoolean(context, "OnePassAutoModeLock", onePassData.bleName, false);
            Log.d("isLock=" + isLock);
            // A key with the auto-mode lock set is skipped before motion is locked, so a list made
            // only of locked keys leaves motion detection unlocked.
            if (isLock) {
                Log.i("autoModeLock : " + onePassData.bleName + ", open cancel");
                continue;
            }
            Log.startExecutionTimeMeasure();
            if (motionDetectListener != null) {
                motionDetectListener.setLockMotion(true);
            }
            Log.d("size=" + bleManagerList.size());
            // A manager is reused when its device name matches, or when it holds OnePassData with
            // the same bleName but has no device. Otherwise a new manager is created.
            // bleManagerList is static and is cleared by setupAutoOpenKeys or onDestroy.
            if (bleManagerList.size() > 0) {
                ArrayList<BleManager> managerListCopy = new ArrayList<>(bleManagerList);
                // Reset for each key, so a match found for one key never counts for the next.
                bleExists = false;
                for (BleManager manager : managerListCopy) {
                    if (manager.getBluetoothDevice() != null
                            && manager.getBluetoothDevice().getName().equals(onePassData.bleName)) {
                        // 기기명 체크
                        bleExists = true;
                        Log.d("exist. reuse");
                        manager.startConnect(manager.getBluetoothDevice());
                        break;
                    } else {
                        if (manager.getOnePassData() != null
                                && manager.getOnePassData().bleName.equals(onePassData.bleName)) {
                            // 정보가 있으나 디바이스로 표시되지 않는 경우 체크
                            bleExists = true;
                            Log.d("exist. reuse");
                            manager.handleConnect(true);
                            break;
                        }
                    }
                }
                // Only a new manager gets callbacks attached here. A reused manager keeps the
                // callbacks bound to the OnePassData it was created with.
                if (!bleExists) {
                    Log.i("no exist. add");
                    BleManager bleManager = new BleManager(this, onePassData);
                    bleManagerList.add(bleManager);
                    setupBleCallback(bleManager, onePassData);
                    bleManager.handleConnect(true);
                }
            } else {
                Log.d("size 0. add");
                // With an empty list the first manager is created and connected directly. It is
                // added to the list after the connection is started.
                BleManager bleManager = new BleManager(this, onePassData);
                setupBleCallback(bleManager, onePassData);
                bleManager.handleConnect(true);
                bleManagerList.add(bleManager);
            }
        }
    }

    private void openBleDoor(final BleManager bleManager, final OnePassData onePassData) {
        // Requests an IV from the lock, then sends the master-key open request 200 ms later on the
        // main thread. An IV failure ends the attempt through onBleOpenFinished.
        bleManager.requestIv(new BleManagerContract.RequestCallback() {

            @Override
            public void onSuccess() {
                new Handler(Looper.getMainLooper()).postDelayed(() -> openDoorWithMasterKey(onePassData, bleManager), 200);
            }

            private void openDoorWithMasterKey(OnePassData onePassData, BleManager manager) {
                // Only key types "A" and "M" send an open request. The open mode comes from the
                // stored settings for that device name.
                if (onePassData.keyType.equals("A") || onePassData.keyType.equals("M")) {
                    OnePassOpenModeData openModeData = new OnePassOpenModeData().load(context, onePassData.bleName);
                    manager.requestMasterKeyOpen(openModeData.getOpenMode(), new BleManagerContract.RequestCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i();
                            // A successful open holds the motion lock for another 5000 ms, clears
                            // the notice and closes the connection. For "CMXDDL" locks it also
                            // sets the auto-mode lock so openBleDevices skips this key until the
                            // lock is cleared.
                            handler.postDelayed(motionDelayRunnable, 5000);
                            cancelOpenNotice();

                            Log.endExecutionTimeMeasure(onePassData.bleName);
                            manager.stop();
                            manager.disconnectGattServer(BluetoothGatt.GATT_SUCCESS);

                            if (onePassData.bleName.startsWith("CMXDDL")) {
                                CmxEncryptPreferences.getInstance().putBoolean(context, "OnePassAutoModeLock", onePassData.bleName, true);
                                Log.w("auto mode lock set=" + onePassData.bleName);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            Log.w(msg);
                            // A rejected open releases the motion lock at once instead of after
                            // the 5000 ms delay, then closes the connection.
                            onBleOpenFinished(onePassData.bleName, false);
                            manager.stop();
                            manager.disconnectGattServer(BluetoothGatt.GATT_SUCCESS);
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                Log.w(msg);
                onBleOpenFinished(onePassData.bleName, false);
            }
        });
    }

    // 이전 열림 시각을 확인한 뒤 열림 요청
    private void checkOpenLogAndOpen(final BleManager bleManager, final OnePassData onePassData) {
        // Removed first so further RSSI readings above the threshold cannot start a second open on
        // this connection.
        bleManager.removeRssiCallback();
        // Same IV-then-200-ms pattern as openBleDoor, but it reads open-log entry 0 before
        // deciding whether to open.
        bleManager.requestIv(new BleManagerContract.RequestCallback() {

            @Override
            public void onSuccess() {
                new Handler(Looper.getMainLooper()).postDelayed(() -> processOpenLog(bleManager, onePassData), 200);
            }

            private void processOpenLog(BleManager manager, OnePassData onePassData) {
                // An empty log, a failed log read, an unparsable time or a previous open older
                // than the prevent window all lead to openBleDoor. Only a recent previous open
                // skips the open.
                manager.requestOpenLog(0, new BleManagerContract.RequestResultCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        Log.d("msg=" + msg);
                        if (TextUtils.isEmpty(msg)) {
                            openBleDoor(manager, onePassData);
                        } else {
                            // The reply is split on spaces into tokens. Token 7 must be present
                            // and not "00" for tokens 8 to 14 to be read as the previous open
                            // time.
                            String[] str = msg.split(" ");
                            // 0208 0d c66efd3e 00 09 0011 0100 07 00 14 10 09 03 2e 2d 00
                            if (!TextUtils.isEmpty(str[7]) && !str[7].equals("00")) {
                                // diff stays -1 when the time cannot be parsed, and -1 is treated
                                // as no recent open.
                                long diff = -1;
                                Calendar calendar = Calendar.getInstance();
                                try {
                                    // Tokens are parsed as decimal. Tokens 8 and 9 are
                                    // concatenated to form the year, for example "20" and "24"
                                    // give 2024, and the month is decreased by one because
                                    // Calendar months start at 0.
                                    calendar.set(Integer.parseInt(str[8] + str[9]),
                                            Integer.parseInt(str[10]) - 1,
                                            Integer.parseInt(str[11]),
                                            Integer.parseInt(str[12]),
                                            Integer.parseInt(str[13]),
                                            Integer.parseInt(str[14]));
                                    Log.i("previous open time=" + new SimpleDateFormat(
                                            context.getString(R.string.format_ymdhms),
                                            Locale.getDefault()).format(new Date(calendar.getTimeInMillis())));
                                    diff = System.currentTimeMillis() - calendar.getTimeInMillis();
                                } catch (NumberFormatException | NullPointerException e) {
                                    Log.w(e.toString());
                                }
                                // The prevent window is stored per device in seconds and defaults
                                // to "15", which is 15000 ms.
                                String time = CmxEncryptPreferences.getInstance().getString(context, "OnePassPreventOpenTime", onePassData.bleName, "15");
                                Log.w("diff=" + diff);
                                Log.w("preventOpenTime=" + time);
                                // Example: a previous open 10 s ago gives a diff of about 10000,
                                // which is within 15000, so the lock is not opened again. It is
                                // handled like a successful open: motion release is delayed, the
                                // notice is cleared, the connection is closed and the auto-mode
                                // lock is set for "CMXDDL" names.
                                if (diff != -1 && diff <= Integer.parseInt(time) * 1000L) {
                                    handler.postDelayed(motionDelayRunnable, 5000);
                                    cancelOpenNotice();

                                    Log.endExecutionTimeMeasure(onePassData.bleName);
                                    manager.stop();
                                    manager.disconnectGattServer(BluetoothGatt.GATT_SUCCESS);

                                    if (onePassData.bleName.startsWith("CMXDDL")) {
                                        CmxEncryptPreferences.getInstance().putBoolean(context, "OnePassAutoModeLock", onePassData.bleName, true);
                                        Log.w("auto mode lock set=" + onePassData.bleName);
                                    }
                                } else {
                                    openBleDoor(manager, onePassData);
                                }
                            } else {
                                openBleDoor(manager, onePassData);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("msg=" + msg);
                        // A failed log read does not block the open and falls through to the
                        // normal open request.
                        openBleDoor(manager, onePassData);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                Log.w(msg);
                onBleOpenFinished(onePassData.bleName, false);
            }
        });
    }

    /**
     * Ends a timing measurement and either retries or gives up. After a disconnect it reruns
     * openBleDevices for every listed key. Otherwise it releases the motion lock at once and
     * clears the open notice.
     */
    private void onBleOpenFinished(String bleName, boolean isDisconnected) {
        Log.endExecutionTimeMeasure(bleName);
        if (isDisconnected) {
            openBleDevices(false);
        } else {
            if (motionDetectListener != null) {
                motionDetectListener.setLockMotion(false);
            }
            cancelOpenNotice();
        }
    }

    private void sendErrorResult(String errorKey, String errorMessage) {
        // Puts the message under the caller's key and sends RESULT_CODE_LOGIN to the login
        // receiver. The restart receiver gets RESULT_CODE_RESTART_SERVICE with no bundle, so the
        // restart caller is told the stage ended but not why.
        Bundle bundle = new Bundle();
        bundle.putString(errorKey, errorMessage);
        sendResult(loginResultReceiver, Constant.RESULT_CODE_LOGIN, bundle);
        sendResult(serviceRestartReceiver, Constant.RESULT_CODE_RESTART_SERVICE, null);
    }

    /**
     * Builds the ongoing login notice, which opens IntroActivity as a launcher entry in a new
     * task, and promotes the service to the foreground with it.
     */
    private void startForegroundNotice() {
        Intent notificationIntent = new Intent(getBaseContext(), IntroActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int pendingFlags = Utils.isSLater()
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 1001 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this notice and
        // refreshes its extras. FLAG_IMMUTABLE is added on Android 12 and later.
        PendingIntent pendingIntent
                = PendingIntent.getActivity(getBaseContext(), 1001,
                notificationIntent, pendingFlags);

        notificationBuilder = new NotificationCompat.Builder(context, "com.landario.iphomeiot.Login")
                .setSmallIcon(R.drawable.icon_noti)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(String.format(context.getString(R.string.login_noti), context.getString(R.string.app_name)))
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        startForeground(Constant.NOTI_ID_LOGIN_MANAGER, notificationBuilder.build());
    }

    private void cancelForegroundNotice() {
        // Removes the notice posted under the foreground id. The service itself is not taken out
        // of the foreground state here.
        if (notificationManager != null) {
            notificationManager.cancel(Constant.NOTI_ID_LOGIN_MANAGER);
        }
    }

    private void cancelOpenNotice() {
        // Clears the BLE "open running" notice and broadcasts EXTRA_ONEPASS_OPEN_RUN false so
        // local listeners stop showing the open as in progress.
        if (notificationManager != null) {
            notificationManager.cancel(Constant.NOTI_ID_ONE_PASS_BLE_OPEN_RUN);
        }
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_CMD")
                        .putExtra("EXTRA_ONEPASS_OPEN_RUN", false));
    }

    private void sendLoginError(String message) {
        // Like sendErrorResult, but always under the fixed "KEY_LOGIN_ERROR" key.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_LOGIN_ERROR", message);
        sendResult(loginResultReceiver, Constant.RESULT_CODE_LOGIN, bundle);
        sendResult(serviceRestartReceiver, Constant.RESULT_CODE_RESTART_SERVICE, null);
    }

    /**
     * Returns false instead of sending when no receiver was supplied. The guest-key path uses that
     * result to report a missing login receiver.
     */
    private boolean sendResult(ResultReceiver resultReceiver, int resultCode,
                               @Nullable Bundle bundle) {
        boolean result;
        if (resultReceiver != null) {
            resultReceiver.send(resultCode, bundle);
            result = true;
        } else {
            result = false;
        }
        Log.v("code=" + resultCode + ", result=" + result);
        return result;
    }

    private boolean isLocationEnabled() {
        // True when either the GPS or the network provider is on. It does not check location
        // permission.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void cleanUp() {
        // Shared by onDestroy. MQTT stops and push plus device registration are removed before the
        // login notice is cleared.
        stopMqttService();
        unregisterPush();
        cancelForegroundNotice();
    }

    private void unregisterPush() {
        // Asks the server to drop push for this account and only logs the response. Device
        // unregistration then starts without waiting for it, so the order of the two outcomes is
        // not fixed.
        Log.v();
        CmxV2Manager.getInstance().unregisterPush(context, accountData, new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(t.toString());
            }
        });
        unregisterDevice();
    }

    private void unregisterDevice() {
        // Unregisters the device from the connection manager with the stored UUID and access
        // token. The observer's onDeviceUnRegistrationSuccess then removes the notice.
        Log.i();
        ConnectManager.getInstance().deviceUnRegistration(accountData.mobileUuid, accountData.accessToken);
    }

}
