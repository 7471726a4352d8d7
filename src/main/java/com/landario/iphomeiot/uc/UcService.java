/*
 * Runs as a started service that turns call-library events into the incoming-call experience. An
 * ACTION_CALL intent stores the caller, the callee and the proxy, then starts registration if
 * needed. The service observes call events from onCreate until onDestroy. On an incoming call it
 * opens UcCallActivity or posts a full-screen notification. It then asks for audio focus and rings
 * or vibrates. Each later event stops the alert and sends a local broadcast so screens can update.
 * The callbacks and the focus listener share callerName, extendParser, mediaPlayer,
 * audioFocusRequest and duckedVolume, and stopRinging resets the alert and audio state.
 */
package com.landario.iphomeiot.uc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.MainApplication;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.observer.ApiCallInfo;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * call Notification service
 */
public class UcService extends Service implements ConnectObserver.CallObserver {

    @Keep
    static class CmxExtendParser {
        @SerializedName("RelayCount")
        int relayCount;
        @SerializedName("NickName")
        String nickName;
    }

    /**
     * Set for each incoming call and cleared on failure, termination, task removal and destroy, so
     * a call with an empty extend field does not pick up the previous call's nickname.
     */
    private CmxExtendParser extendParser;
    private AudioFocusRequest audioFocusRequest;
    private AudioManager audioManager;
    /**
     * Created in onCreate, then released and set to null by stopRinging. playSound creates a new
     * one when it is null.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * -1 means no volume is saved. Otherwise it holds the music volume from before a duck event
     * muted it, and stopRinging restores it.
     */
    private int duckedVolume = -1;
    /**
     * Comes from the start intent or, failing that, from the call info. The focus listener checks
     * it to decide whether regained focus should restart the ring.
     */
    private String callerName;
    private String outBoundProxy;
    private String calleeName;

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d();

        // Registers for call callbacks from ConnectAction. The delete in onDestroy must match it,
        // or events would reach a destroyed service.
        ConnectAction.getInstance().add(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d();

        ConnectAction.getInstance().delete(this);

        cancelNotifications();
        stopRinging();
        // stopRinging above still needs audioManager to restore the volume and mode, so the
        // reference is cleared only after it runs.
        if (audioManager != null) audioManager = null;

        extendParser = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d();

        // With START_STICKY the system can restart the service with a null intent, which this
        // check skips.
        if (intent != null) {
            String action = intent.getAction();

            if (action != null) {
                Log.i("action=" + action);

                if (action.equals("com.landario.iphomeiot.ACTION_CALL")) {
                    if (intent.getExtras() != null) {
                        callerName = intent.getStringExtra("EXTRA_CALLER");
                        calleeName = intent.getStringExtra("EXTRA_CALLEE");
                        outBoundProxy = intent.getStringExtra("EXTRA_OUT_BOUND_PROXY");

                        // A non-empty proxy triggers registration unless the library reports it is
                        // already registered. An empty proxy only posts the deregistered notice.
                        if (!TextUtils.isEmpty(outBoundProxy)) {
                            if (!ConnectManager.getInstance().isRegistered()) {
                                Log.d("start register");
                                ConnectManager.getInstance().startRegistration(
                                        this, AccountData.getInstance().mobileUuid,
                                        AccountData.getInstance().accountId, "landario",
                                        "com.landario.iphomeiot",
                                        AccountData.getInstance().accessToken,
                                        AccountData.getInstance().fcmToken,
                                        outBoundProxy);
                            } else {
                                Log.d("already register");
                            }
                        } else {
                            setRegisterNotification(R.drawable.uc_noti_dereg);
                        }
                    }
                } else if (action.equals("com.landario.iphomeiot.ACTION_CALL_STOP_SOUND")) {
                    // Clearing callerName stops a later AUDIOFOCUS_GAIN in the focus listener from
                    // restarting the ring.
                    stopRinging();
                    callerName = null;
                }
            }
        }

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.v();
        extendParser = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.v();
    }

    @Override
    public void onIncomingCall(ApiCallInfo apiCallInfo) {
        Log.i();
        try {
            // For example, an extend that decodes to {"RelayCount":2,"NickName":"Door"} gives
            // relayCount 2 and nickName Door. If Gson returns null, the log line throws
            // NullPointerException, which is caught, and extendParser stays null.
            if (!TextUtils.isEmpty(apiCallInfo.getCmxExtend())) {
                //Extend : {"RelayCount":0}
                String cmxExtend = URLDecoder.decode(apiCallInfo.getCmxExtend(), "UTF-8");
                extendParser = new Gson().fromJson(cmxExtend, CmxExtendParser.class);
                Log.i("relayCount=" + extendParser.relayCount);
            }
        } catch (UnsupportedEncodingException | NullPointerException e) {
            Log.e(e);
        }

        // EXTRA_CALLER starts as the intent's caller and is replaced by a non-empty nickname. The
        // fallback to the library's caller comes later, so it only reaches the notification text,
        // the log and the focus check.
        Intent intent = new Intent(UcService.this, UcCallActivity.class);
        intent.putExtra("EXTRA_CALLER", callerName);
        if (extendParser != null) {
            if (!TextUtils.isEmpty(extendParser.nickName))
                intent.putExtra("EXTRA_CALLER", extendParser.nickName);

            intent.putExtra("EXTRA_RELAY_COUNT", extendParser.relayCount);
        }
        // NEW_TASK is required when starting an activity from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (TextUtils.isEmpty(callerName)) {
            callerName = TextUtils.isEmpty(apiCallInfo.getCaller()) ? "" : apiCallInfo.getCaller();
        }

        Log.v("caller=" + callerName);

        try {
            // On Android Q and later, activities cannot normally be started from the background.
            // When the app is not in the foreground, a full-screen notification is used instead. A
            // NullPointerException on either path also falls back to the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (((MainApplication) getApplication()).isForeground()) {
                    startActivity(intent);
                } else {
                    showIncomingNotification(intent, callerName);
                }
            } else {
                startActivity(intent);
            }
        } catch (NullPointerException e) {
            Log.w(e.toString());
            showIncomingNotification(intent, callerName);
        }

        // The ring starts only if focus is granted at once. A delayed grant, which this request
        // accepts, arrives later as AUDIOFOCUS_GAIN, and the listener then rings if callerName is
        // set. The request object is kept in a field so stopRinging can abandon the same request.
        if (audioManager != null) {
            int r;
            if (Utils.isOreoLater()) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                audioFocusRequest = new AudioFocusRequest.Builder(
                        AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(attributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(focusChangeListener,
                                new Handler(Looper.getMainLooper()))
                        .build();
                r = audioManager.requestAudioFocus(audioFocusRequest);
            } else {
                r = audioManager.requestAudioFocus(
                        focusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }

            if (r == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                startRingAlert();
            }
        }

        // activity update broadcasting
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_CALL_INCOMING"));
    }

    @Override
    public void onIncomingCallConnected(ApiCallInfo apiCallInfo) {
        Log.i();
        // stopRinging sets MODE_NORMAL and turns the speaker off, so it must run before
        // communication mode and the speaker are switched on here.
        stopRinging();
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
        }

        // save callee
        if (!TextUtils.isEmpty(calleeName)) {
            // Stored under "UC" / "uc_current_callee". onTerminated overwrites it with an empty
            // string.
            CmxEncryptPreferences.getInstance().putString(this, "UC",
                    "uc_current_callee", calleeName);
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_CALL_CONNECTED"));
    }

    @Override
    public void onFailure(ApiCallInfo apiCallInfo) {
        Log.w();
        stopRinging();

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_CALL_FAILURE"));
        extendParser = null;
    }

    @Override
    public void onTerminated(ApiCallInfo apiCallInfo) {
        Log.i();
        stopRinging();
        cancelNotifications();

        // An empty string marks that no call is active.
        CmxEncryptPreferences.getInstance().putString(this, "UC",
                "uc_current_callee", "");

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_CALL_TERMINATED"));
        extendParser = null;
    }

    /**
     * In normal ringer mode, music volume above 0 plays the looping door ring, and volume 0
     * vibrates instead. Vibrate mode always vibrates. Silent mode matches no case and gives no
     * alert.
     */
    private void startRingAlert() {
        int ringerMode = audioManager.getRingerMode();

        switch (ringerMode) {
            case AudioManager.RINGER_MODE_NORMAL:
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                    playSound(R.raw.ring_door, true);
                } else {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Timings in ms: wait 0, vibrate 500, pause 200, vibrate 400, pause 100.
                    // Repeating from index 1 (Oreo and later) or index 0 gives the same loop
                    // because index 0 is a zero wait. It runs until stopRinging cancels it.
                    long[] pattern = {0, 500, 200, 400, 100};

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, 1));
                    } else {
                        vibrator.vibrate(pattern, 0);
                    }
                }
                break;

            case AudioManager.RINGER_MODE_VIBRATE:
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                long[] pattern = {0, 500, 200, 400, 100};

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 1));
                } else {
                    vibrator.vibrate(pattern, 0);
                }
                break;
        }
    }

    private void playSound(int res, boolean loop) {
        try {
            if (mediaPlayer == null) mediaPlayer = new MediaPlayer();

            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://" +
                    getPackageName() + "/" + res));
            mediaPlayer.setLooping(loop);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (NullPointerException | IllegalStateException | IOException |
                IllegalArgumentException | SecurityException e) {
            Log.e(e);
        }
    }

    public void stopSound() {
        stopRinging();
    }

    private void showIncomingNotification(Intent intent, String caller) {
        // Android S and later require a mutability flag on PendingIntents. FLAG_UPDATE_CURRENT
        // replaces the extras of an existing intent with request code 5, so the newest caller
        // wins.
        int piFlags = Utils.isSLater()
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 5, intent, piFlags);

        // The full-screen intent with CATEGORY_CALL and high priority lets the system show the
        // call screen straight away on the lock screen. Auto-cancel removes the notification when
        // tapped.
        Notification notification = new NotificationCompat.Builder(this, "com.landario.iphomeiot.CallBg")
                .setSmallIcon(R.drawable.uc_call_missed_call)
                .setContentTitle(getString(R.string.call_incoming_text))
                .setContentText(caller)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setFullScreenIntent(pendingIntent, true)
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.notify(Constant.NOTI_ID_CALL_BG, notification);
    }

    private void cancelNotifications() {
        Log.v();
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                (Context.NOTIFICATION_SERVICE));

        // Removes both the deregistered notice and the background incoming-call notice.
        notificationManager.cancel(Constant.NOTI_ID_CALL_SERVICE);
        notificationManager.cancel(Constant.NOTI_ID_CALL_BG);
    }

    /**
     * Passing uc_noti_reg removes the deregistered notice. Any other icon posts it with that icon,
     * and the text is always the deregistered string.
     */
    public void setRegisterNotification(int icon) {
        Log.v();
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                (Context.NOTIFICATION_SERVICE));

        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(),
                    "com.landario.iphomeiot.CallService");
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        if (icon == R.drawable.uc_noti_reg) {
            notificationManager.cancel(Constant.NOTI_ID_CALL_SERVICE);
        } else {
            Notification notification = builder
                    .setSmallIcon(icon)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.uc_call_noti_dereg))
                    .build();
            // FLAG_AUTO_CANCEL is set on the flags directly because the builder here does not set
            // auto-cancel.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(Constant.NOTI_ID_CALL_SERVICE, notification);
        }
    }

    /**
     * Each step checks its own state first, so the method can run again after the alert has
     * already stopped, as onTerminated does after onIncomingCallConnected.
     */
    private void stopRinging() {
        // stop sound
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                Log.e(e);
            }
            // Nulling the player after release makes playSound build a new one for the next call,
            // since a released player cannot be reused.
            mediaPlayer = null;
        }

        // stop vibrator
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }

        // abandon audio focus
        if (audioManager != null) {
            // The ducked volume must be restored before focus is abandoned. For example, if a duck
            // saved 7, the stream returns to 7 and the marker goes back to -1.
            if (duckedVolume >= 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, duckedVolume, 0);
                duckedVolume = -1;
            }
            if (Utils.isOreoLater()) {
                // The request is null if no call has requested focus yet on Oreo and later.
                if (audioFocusRequest != null)
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(focusChangeListener);
            }

            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /**
     * GAIN restarts the alert only while a caller is set. LOSS and LOSS_TRANSIENT stop everything.
     * CAN_DUCK mutes the music stream only while the app is in the foreground, and volume is
     * restored in stopRinging, not on regained focus.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        Log.d("focusChange=" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (!TextUtils.isEmpty(callerName)) {
                    startRingAlert();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                stopRinging();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                MainApplication application = (MainApplication) this.getApplication();
                if (application.isForeground()) { // app is alive
                    // Saving only when nothing is saved keeps the original level. If volume 7 is
                    // saved and the stream set to 0, a second duck event would otherwise save 0.
                    if (duckedVolume < 0)
                        duckedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                            AudioManager.FLAG_PLAY_SOUND);
                }
                break;
        }
    };
}
