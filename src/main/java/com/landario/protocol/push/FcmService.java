/*
 * Receives Firebase Cloud Messaging data pushes and turns each one into a notification, an
 * activity start or a command to the call service. onMessageReceived is the message entry point. A
 * payload with an "mps" key is parsed by Gson into PushMessage and routed by the object, access or
 * auth part of its extension. Any other data map goes to PushParser for call and cancel events.
 * Most routes hold a CPU wake lock around their work, and the show methods either post through
 * postNotification or build their own full-screen notification, while onNewToken hands each
 * refreshed token to AccountData.
 */
package com.landario.protocol.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.CmxDialogActivity;
import com.landario.custom.CmxWakeLock;
import com.landario.iphomeiot.MainApplication;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.emergency.EmergencyActivity;
import com.landario.iphomeiot.emergency.EmergencyResource;
import com.landario.iphomeiot.intro.IntroActivity;
import com.landario.iphomeiot.uc.UcService;
import com.landario.protocol.cgp.CgpOnePassParser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.PushParser;

import java.util.Map;

public class FcmService extends FirebaseMessagingService {

    /**
     * Removes any notification already posted under this id, so the next post with that id starts
     * fresh; the earthquake, notice and pincode paths call it before posting.
     */
    private void cancelNotification(int notificationId) {
        NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
        notificationManager.cancel(notificationId);
    }

    /**
     * NEW_TASK is required because a service has no activity task to launch into, and CLEAR_TOP
     * closes whatever sits above an already running dialog activity instead of stacking another
     * copy.
     */
    private Intent createDialogIntent() {
        Intent intent = new Intent(this, CmxDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Reports false whenever the application object is not a MainApplication, so the direct dialog
     * starts only happen when that class says the app is in the foreground.
     */
    private boolean isAppForeground() {
        if (getApplication() instanceof MainApplication) {
            return ((MainApplication) getApplication()).isForeground();
        } else {
            return false;
        }
    }

    /**
     * Forwards an incoming call push to UcService as an ACTION_CALL command, with the caller,
     * callee and outbound proxy that the parser extracted.
     */
    private void handleCallEvent(PushParser push) {
        CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
        //process call
        Intent intent = new Intent(this, UcService.class);
        intent.setAction("com.landario.iphomeiot.ACTION_CALL");
        intent.putExtra("EXTRA_CALLER", push.getCaller());
        intent.putExtra("EXTRA_CALLEE", push.getCallee());
        intent.putExtra("EXTRA_OUT_BOUND_PROXY", push.getOutboundProxy());
        startService(intent);

        CmxWakeLock.releaseCpuWakeLock();
    }

    /**
     * Maps the level to texts: the two alert levels fill the earthquake title format with their
     * own level word, "none" uses the release title and message, and any other value still posts,
     * with an empty title and message.
     */
    private void showEarthquakeNotification(String level) {
        cancelNotification(Constant.NOTI_ID_EMERGENCY_EARTH_QUAKE);
        String title = "";
        String message = "";
        if (level.equals("weakness")) {
            title = String.format(getString(R.string.emergency_earthquake), getString(R.string.emergency_earthquake_weakness));
            message = getString(R.string.emergency_earthquake_weakness_msg);
        } else if (level.equals("strong")) {
            title = String.format(getString(R.string.emergency_earthquake), getString(R.string.emergency_earthquake_strong));
            message = getString(R.string.emergency_earthquake_strong_msg);
        } else if (level.equals("none")) {
            title = getString(R.string.emergency_earthquake_release);
            message = getString(R.string.emergency_earthquake_release_msg);
        }
        postNotification(Constant.NOTI_ID_EMERGENCY_EARTH_QUAKE, title, message, null);
    }

    /**
     * Builds a high-priority, call-category notification whose full-screen intent launches the
     * given emergency intent; openEmergencyActivity uses it when the app is backgrounded on
     * Android 10 and later.
     */
    private void showEmergencyNotification(Intent intent, String reason) {

        // "emerEvent" and unknown reasons keep the default id
        int notiID = Constant.NOTI_ID_EMERGENCY_BG_EMER;

        switch (reason) {
            case "ladderEvent":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_LADDER;
                break;
            case "gasEvent":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_GAS;
                break;
            case "fireEvent":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_FIRE;
                break;
            case "waterEvent":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_LEAK;
                break;
            case "area1Event":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_AREA1;
                break;
            case "area2Event":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_AREA2;
                break;
            case "area3Event":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_AREA3;
                break;
            case "area4Event":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_AREA4;
                break;
            case "area5Event":
                notiID = Constant.NOTI_ID_EMERGENCY_BG_AREA5;
                break;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // FLAG_IMMUTABLE is added only when Utils.isSLater() is true, because Android 12 and later
        // reject PendingIntents that declare no mutability; UPDATE_CURRENT refreshes the extras of
        // an existing PendingIntent that has the same request code.
        int flags = Utils.isSLater() ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
        // The notification id doubles as the request code, so each reason keeps its own
        // PendingIntent and does not overwrite the extras of another reason's PendingIntent.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                this, notiID, intent,
                flags);

        // EmergencyResource supplies the icon, title and message for the reason string.
        EmergencyResource resource = new EmergencyResource(this, reason);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.landario.iphomeiot.Emergency")
                .setSmallIcon(resource.getIcon())
                .setContentTitle(resource.getTitle())
                .setContentText(resource.getMsg())
                .setContentIntent(fullScreenPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(fullScreenPendingIntent, true);

        // One id per reason means a repeat of the same reason replaces its earlier notification,
        // while different reasons stack; "emerEvent" and unknown reasons share the default id.
        notificationManager.notify(notiID, notificationBuilder.build());
    }

    /**
     * Opens EmergencyActivity with the reason as an extra, either directly or, for a backgrounded
     * app on Android 10 and later, through the full-screen notification.
     */
    private void openEmergencyActivity(String reason) {
        Intent intent = new Intent(this, EmergencyActivity.class);
        intent.putExtra("emergencyReason", reason);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Android 10 and later block activity starts from an app in the background, so that
            // case falls back to the full-screen notification, which the system may open itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//안드로이드10- 백그라운드 액티비티 걔시 제약
                if (((MainApplication) getApplication()).isForeground()) {
                    startActivity(intent);
                } else {
                    showEmergencyNotification(intent, reason);
                }
            } else {
                startActivity(intent);
            }
        } catch (NullPointerException e) {
            startActivity(intent);
        }
    }

    /**
     * The same dialog intent, carrying a red message and marked cancelable, backs the notification
     * tap and is also started at once when the app is in the foreground.
     */
    private void showLowBatteryNotification(String sender) {

        int notiID = Constant.NOTI_ID_EMERGENCY_LOW_BATTERY;

        String title = String.format(getString(R.string.emergency_low_battery_noti_title), sender);
        String msg = String.format(getString(R.string.emergency_low_battery_noti_msg), sender);

        Intent intent = createDialogIntent();
        intent.putExtra("EXTRA_MESSAGE", String.format(getString(R.string.emergency_low_battery_msg), sender));
        intent.putExtra("EXTRA_MESSAGE_COLOR", getResources().getColor(R.color.red));
        intent.putExtra("EXTRA_CANCELABLE", true);

        int flags = Utils.isSLater() ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
        // The fixed request code 1312 keeps this PendingIntent apart from the notice one (1314);
        // because of UPDATE_CURRENT, a later low-battery push overwrites the message extra of the
        // earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1312, intent, flags);

        postNotification(notiID, title, msg, pendingIntent);

        if (isAppForeground()) {
            startActivity(intent);
        }
    }

    /**
     * Notice and resident-vote events share NOTI_ID_EMERGENCY_NOTICE, so the newer one replaces
     * the older; tapping it opens IntroActivity.
     */
    private void showNoticeNotification(String event) {
        //이전 공지사항 or 입주민투표 noti 삭제
        cancelNotification(Constant.NOTI_ID_EMERGENCY_NOTICE);
        String title = "";
        String message = "";
        if (event.equals("noticeEvent")) {
            title = getString(R.string.notice);
            message = getString(R.string.notice_register);
        } else if (event.equals("residentVoteEvent")) {
            title = getString(R.string.resident_vote);
            message = getString(R.string.resident_vote_register);
        }
        Intent intent = new Intent(this, IntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = Utils.isSLater() ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1314, intent, flags);
        postNotification(Constant.NOTI_ID_EMERGENCY_NOTICE, title, message, pendingIntent);
    }


    /**
     * Shared poster for the alerts that are not full-screen: it builds an expandable BigTextStyle
     * notification on the emergency channel with default sound, vibration and lights, then picks
     * the small icon by id. Notice ids and any unlisted id also get auto-cancel so a tap dismisses
     * them, while low-battery and earthquake notifications stay after a tap.
     */
    private void postNotification(int id, String title, String message, PendingIntent intent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.landario.iphomeiot.Emergency")
                .setSmallIcon(R.drawable.icon_noti_emergency)
                .setContentTitle(title)
                .setContentText(message)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setOngoing(false);

        if (id == Constant.NOTI_ID_EMERGENCY_LOW_BATTERY) {
            notificationBuilder.setSmallIcon(R.drawable.ic_dc_battery_alert);
        } else if (id == Constant.NOTI_ID_EMERGENCY_EARTH_QUAKE) {
            notificationBuilder.setSmallIcon(R.drawable.icon_noti_emergency);
        } else if (id == Constant.NOTI_ID_EMERGENCY_NOTICE) {
            notificationBuilder.setSmallIcon(R.drawable.icon_noti);
            notificationBuilder.setAutoCancel(true);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.icon_noti);
            notificationBuilder.setAutoCancel(true);
        }
        // A null intent, as the earthquake and pincode posts pass, leaves the notification with no
        // tap action.
        if (intent != null) {
            notificationBuilder.setContentIntent(intent);
        }
        notificationManager.notify(id /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Shows a received pincode in a notification and, when the app is in the foreground, also in a
     * cancelable dialog with the code as the sub-message.
     */
    private void showPincodeNotification(String pincode) {
        // A null or empty pincode becomes an empty string, so the formatted message and the dialog
        // extra never carry null.
        if (TextUtils.isEmpty(pincode)) {
            pincode = "";
        }
        String title = getString(R.string.notification_pincode_title);
        String msg = String.format(getString(R.string.notification_pincode_msg), pincode);

        // The pincode reuses the notice id, so it replaces a pending notice or vote notification,
        // and a later notice replaces it in turn.
        cancelNotification(Constant.NOTI_ID_EMERGENCY_NOTICE);
        postNotification(Constant.NOTI_ID_EMERGENCY_NOTICE, title, msg, null);

        if (isAppForeground()) {
            msg = getString(R.string.notification_pincode_popup_msg);
            Intent intent = createDialogIntent();
            intent.putExtra("EXTRA_MESSAGE", msg);
            intent.putExtra("EXTRA_SUB_MESSAGE", pincode);
            intent.putExtra("EXTRA_CANCELABLE", true);
            startActivity(intent);
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.i("getData : " + remoteMessage.getData());
        // Messages whose data map is empty, such as notification-only pushes, get no handling
        // here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> map = remoteMessage.getData();

            //mps 정보 받으면 이쪽으로
            if (map.containsKey("mps")) {
                // Gson returns null for a null or empty "mps" string; the next check catches that
                // case along with a payload that has no "ext" block.
                PushMessage pushMessage = new Gson().fromJson(map.get("mps"), PushMessage.class);
                if (pushMessage == null || pushMessage.extension == null) {
                    return;
                }

                // The checks run in a fixed order: object wins over access, and access wins over
                // auth, so a payload carrying several parts is handled only by the first one
                // present.
                if (pushMessage.extension.object != null) {
                    // An empty emergencyReason selects the device-event routes keyed by reason; a
                    // non-empty one selects the emergency-center route below.
                    if (TextUtils.isEmpty(pushMessage.extension.object.emergencyReason)) {
                        if (!TextUtils.isEmpty(pushMessage.extension.object.reason)) {
                            switch (pushMessage.extension.object.reason) {
                                // An earthquake push without reasonData is dropped; otherwise
                                // reasonData is passed on as the level, so "none", for example,
                                // posts the release message.
                                case "earthquakeEvent":
                                    if (!TextUtils.isEmpty(pushMessage.extension.object.reasonData)) {
                                        CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                                        showEarthquakeNotification(pushMessage.extension.object.reasonData);

                                        CmxWakeLock.releaseCpuWakeLock();
                                    }
                                    break;
                                case "waterEvent":
                                    CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                                    openEmergencyActivity(pushMessage.extension.object.reason);
                                    CmxWakeLock.releaseCpuWakeLock();
                                    break;
                                case "lowBattery":
                                    CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                                    String nickName = pushMessage.extension.object.nickname;
                                    // A missing nickname appears as "Unknown" in the notification
                                    // title, the notification text and the dialog message.
                                    showLowBatteryNotification(TextUtils.isEmpty(nickName)?"Unknown":nickName);
                                    CmxWakeLock.releaseCpuWakeLock();
                                    break;
                                case "noticeEvent":
                                case "residentVoteEvent":
                                    CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                                    String event = pushMessage.extension.object.reason;
                                    showNoticeNotification(event);
                                    CmxWakeLock.releaseCpuWakeLock();
                                    break;
                            }
                        }
                    } else {
                        //emergency center
                        CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                        // Only the listed reasons open the emergency screen; any other
                        // emergencyReason is ignored, though the wake lock is still taken and
                        // released.
                        switch (pushMessage.extension.object.emergencyReason) {
                            case "ladderEvent":
                            case "gasEvent":
                            case "fireEvent":
                            case "waterEvent":
                            case "area1Event":
                            case "area2Event":
                            case "area3Event":
                            case "area4Event":
                            case "area5Event":
                            case "emerEvent":
                                openEmergencyActivity(pushMessage.extension.object.emergencyReason);
                                break;
                        }
                        CmxWakeLock.releaseCpuWakeLock();
                    }
                } else if (pushMessage.extension.access != null) {
                    CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                    // CgpOnePassParser receives the deserialized access data together with this
                    // service as the context.
                    CgpOnePassParser.setNotification(this, pushMessage.extension.access);
                    CmxWakeLock.releaseCpuWakeLock();
                } else if (pushMessage.extension.auth != null && TextUtils.equals(pushMessage.extension.auth.msgType, "pincode")) {
                    CmxWakeLock.acquireCpuWakeLock(this, FcmService.class.getSimpleName());
                    showPincodeNotification(pushMessage.extension.auth.pincode);
                    CmxWakeLock.releaseCpuWakeLock();
                }
                // An "mps" payload never reaches PushParser, even when none of its parts matched a
                // route.
                return;
            }

            PushParser push = new PushParser();
            // A false result means the map could not be read as a call push, and it is only
            // logged.
            if (push.setPushMap(map)) {
                switch (push.getEventType()) {
                    case call:
                        handleCallEvent(push);
                        break;
                    case cancel: {
                        // A cancel acts on the current call only when the callee stored under
                        // "uc_current_callee" is non-empty and equals the push's callee; otherwise
                        // only the connection is ended.
                        String calleePreference = CmxEncryptPreferences.getInstance().getString(this, "UC", "uc_current_callee", "");
                        if (!TextUtils.isEmpty(calleePreference) && !TextUtils.isEmpty(push.getCallee()) && calleePreference.equals(push.getCallee())) {
                            Log.i("cancel");
                            // The local broadcast reaches listeners in this process only; after
                            // it, the background call notification is cleared and UcService is
                            // told to stop the ring sound.
                            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_CALL_CANCEL"));
                            //notification cancel
                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            notificationManager.cancel(Constant.NOTI_ID_CALL_BG);

                            Intent intent = new Intent(FcmService.this, UcService.class);
                            intent.setAction("com.landario.iphomeiot.ACTION_CALL_STOP_SOUND");
                            startService(intent);
                        }
                        // ConnectManager.end runs for every cancel push, whether or not the callee
                        // matched.
                        ConnectManager.getInstance().end();
                    }
                    break;
                    default:
                        break;
                }
            } else {
                Log.w("push parser error.");
            }
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.i("fcmToken: " + token);
        // Each refreshed token is logged and then passed, with this context, to
        // AccountData.updateFcmToken.
        AccountData.getInstance().updateFcmToken(this, token);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }
}
