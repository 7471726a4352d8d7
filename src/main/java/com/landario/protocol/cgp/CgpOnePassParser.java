/*
 * Turns OnePass push payloads, identified by a string message-type code, into notifications, local
 * broadcasts, toasts, key-list refreshes, geofence removals and the clearing of locally stored
 * keys. The static setNotification takes an already parsed OnePassCgpData and decides per code
 * what to show and broadcast. The instance method handleMessage parses a JSONObject itself and
 * only handles the delete and guest codes, without notifications. Both paths call
 * ServerListData.checkData first and send delete codes through handleDeleteMessage, which matches
 * the message to this account before clearResourceKeys wipes the stored key.
 */
package com.landario.protocol.cgp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.CmxPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.MainApplication;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.iphomeiot.intro.IntroActivity;
import com.landario.onepass.OnePassGeofence;
import com.landario.onepass.data.OnePassCgpData;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.Collections;

import org.json.JSONObject;

public class CgpOnePassParser {
    private final Context context;

    /**
     * Codes are compared as exact strings against msgType in both switches, so a payload code with
     * different text (for example "01" instead of "1") matches no case and is ignored.
     */
    public static final String REQUEST_PRODUCT = "1";      // 대표 사용자 인증 요청(상품)
    public static final String REQUEST_KEY_BY_MEMBER = "2";    // 신규 사용자가 대표 매스터 키 요청

    public static final String REGISTER_MASTER_BY_SERVER = "11";      // 서버가 대표 사용자 인증 승인
    public static final String REGISTER_MASTER_BY_MASTER = "12";      // 대표 매스터키 소유자가 개인사용자 조인 승인
    public static final String REGISTER_MEMBER_BY_SERVER = "21";      // 서버가 개인사용자 인증 승인
    public static final String REGISTER_MEMBER_BY_MASTER = "22";      // 대표 매스터키 소유자가 개인사용자 조인 승인
    public static final String REGISTER_GUEST = "31";  // 대표 매스터키 소유자가 손님으로 조인 승인

    public static final String CREATE_KEY_BY_SERVER = "51";   // 서버가 신규 사용자 원격 월패드 키 생성 승인
    public static final String CREATE_KEY_BY_MASTER = "52";   // 대표 매스터키 소유자가 신규 사용자 원격 월패드 키 생성 승인
    public static final String CREATE_KEY_BY_MEMBER = "53";   // 신규 사용자가 대표 매스터키 소유자가 승인한 월패드 키 저장

    public static final String DELETE_KEY_BY_MASTER = "61";   // 대표 사용자가 키삭제
    public static final String DELETE_KEY_BY_MEMBER = "62";   // 사용자가 키삭제
    public static final String DELETE_KEY_BY_SERVER = "63";   // 서버가 키삭제

    public static final String CHANGE_USER_NAME = "101";   // 사용자 이름 변경
    public static final String INFORM_OPEN = "111";   // 열기 알림

    public static final String REJECT_KEY = "201";   // 월패드가 신규 사용자 원격 월패드 키 생성 거부

    public static final String ACCOUNT_LINK_SUCCESS = "211";   // 계정 연결 성공
    public static final String ACCOUNT_LINK_DENY = "212";   // 계정 연결 거부

    public static final String ACCOUNT_UNLINK_BY_MASTER = "221";    // 대표 매스터키 소유자가 신규 사용자 계정 연결 해제
    public static final String ACCOUNT_UNLINK_BY_MEMBER = "222";    // 개인사용자가 계정 연결 삭제
    public static final String ACCOUNT_UNLINK_BY_NEW_MASTER = "223";    // 대표 매스터키 이관으로 기존 대표 사용자 연결 해제
    public static final String ACCOUNT_UNLINK_BY_SERVER = "224";    // 서버에 의한 계정 연결 삭제

    public static final String ALLOW_VISIT_KEY_BY_MASTER = "301"; // 방문키 생성 승인
    public static final String DELETE_VISIT_KEY_BY_MASTER = "321"; // 손님 월패드키 삭제

    public static final String DISABLE_KEY = "901";    // 키 사용 비활성화
    public static final String EXPIRE_VISIT = "902";    // 방문키 만료
    public static final String FORCE_OPEN = "911";    // 강제 락 초기화 개방
    public static final String LOW_BATTERY = "999";    // 저배터리 경보


    /**
     * The stored context is used only by handleMessage; the static methods take their own context
     * argument.
     */
    CgpOnePassParser(Context context) {
        this.context = context;
    }


    /**
     * One builder is shared by all cases: each case may fill title and msg and set notiVisible,
     * and the single post at the end happens only if a case set it. msgType must be non-null,
     * since a switch on a null String throws NullPointerException.
     */
    public static void setNotification(Context context, OnePassCgpData data) {
        Log.v();
        ServerListData.getInstance().checkData(context);
        boolean notiVisible = false;
        // A tap intent that opens IntroActivity is attached only when the app is not running;
        // while it runs, the notifications built here have no content intent.
        boolean isAppRunning = Utils.isAppRunning(context);
        PendingIntent pendingIntent = null;
        if(!isAppRunning) {
            pendingIntent = createLaunchPendingIntent(context);
        }
        String title = "";
        String msg = "";

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // DEFAULT_ALL applies the default sound, vibration and lights to every notification posted
        // from this builder.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.landario.iphomeiot.OnePass")
                .setSmallIcon(R.drawable.ic_entrance_noti)
                .setDefaults(Notification.DEFAULT_ALL);
        switch (data.msgType) {
            case CgpOnePassParser.REQUEST_PRODUCT :// 대표 사용자 인증 요청(상품)
                title = context.getResources().getString(R.string.onepass_noti_request_account_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_request_account_msg), data.userNickName);
                // Besides the notification, a local broadcast asks visible screens to show the
                // notice badge.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE").putExtra("EXTRA_BADGE_SHOW", true));
                notiVisible = true;
                builder.setOngoing(false);
                if(pendingIntent != null) {
                    builder.setAutoCancel(true);
                    builder.setContentIntent(pendingIntent);
                }
                break;

            case CgpOnePassParser.REQUEST_KEY_BY_MEMBER :// 신규 사용자가 대표 매스터 키 요청
                title = context.getResources().getString(R.string.onepass_noti_request_master_key_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_request_master_key_msg), data.userNickName);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE").putExtra("EXTRA_BADGE_SHOW", true));
                notiVisible = true;
                builder.setOngoing(false);
                if(pendingIntent != null) {
                    builder.setAutoCancel(true);
                    builder.setContentIntent(pendingIntent);
                }
                break;

            // These registration codes post nothing and broadcast nothing here.
            case CgpOnePassParser.REGISTER_MASTER_BY_SERVER :// 서버가 대표 사용자 인증 승인
            case CgpOnePassParser.REGISTER_MASTER_BY_MASTER :// 대표 매스터키 소유자가 개인사용자 조인 승인
            case CgpOnePassParser.REGISTER_MEMBER_BY_SERVER :// 서버가 개인사용자 인증 승인
            case CgpOnePassParser.REGISTER_GUEST :
                break;

            case CgpOnePassParser.REGISTER_MEMBER_BY_MASTER :// 대표 매스터키 소유자가 개인사용자 조인 승인
                title = context.getResources().getString(R.string.onepass_noti_account_linking_approved_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_account_linking_approved_msg), data.adminUserNickName);
                // In the foreground the message type is broadcast and the text shown as a toast,
                // and a notification is still posted but without a tap intent; in the background
                // only the notification is used.
                if(((MainApplication)context.getApplicationContext()).isForeground()) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_PUSH_MSG_TYPE").putExtra("EXTRA_ONEPASS_PUSH_MSG_TYPE", data.msgType));
                    // msg is reassigned within the method, so the lambda needs this effectively
                    // final copy; the toast is posted to the main looper because a Toast needs a
                    // Looper thread.
                    final String showMsg = msg;
                    new Handler(Looper.getMainLooper()).post(() -> showToast(context, showMsg));
                    notiVisible = true;
                    builder.setOngoing(false);
                } else {
                    notiVisible = true;
                    builder.setOngoing(false);
                    if(pendingIntent != null) {
                        builder.setAutoCancel(true);
                        builder.setContentIntent(pendingIntent);
                    }
                }
                break;

            // Unlike most cases, this one does not set auto-cancel or a tap intent even when the
            // app is not running.
            case CgpOnePassParser.ALLOW_VISIT_KEY_BY_MASTER :// 방문키 생성 승인
                title = context.getResources().getString(R.string.onepass_noti_guest_approved_title);
                msg = context.getResources().getString(R.string.onepass_noti_guest_approved_msg);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED"));
                notiVisible = true;
                break;

            case CgpOnePassParser.CREATE_KEY_BY_MASTER : // 대표 매스터키 소유자가 신규 월패드 사용자 원격 월패드 키 생성 승인
            case CgpOnePassParser.CREATE_KEY_BY_MEMBER : // 신규 사용자가 대표 매스터키 소유자가 승인한 월패드 키 저장
            case CgpOnePassParser.CREATE_KEY_BY_SERVER : // 서버가 신규 월패드 사용자 원격 월패드 키 생성 승인
                // Key creation codes post no notification; they only start a key-list request
                // whose result refreshes local data later.
                requestKeyList(context);
                break;

            case CgpOnePassParser.REJECT_KEY :// 월패드가 신규 사용자 원격 월패드 키 생성 거부
                break;

            case CgpOnePassParser.CHANGE_USER_NAME :// 사용자 이름 변경
                break;

            case CgpOnePassParser.INFORM_OPEN :// 열기 알림
                title = context.getResources().getString(R.string.onepass_noti_entrance_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_entrance_msg), data.userNickName, data.model);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_LOG_BADGE"));
                notiVisible = true;
                builder.setOngoing(false);
                // A second, separate notification is considered only when the local resource
                // exists, its bleName starts with "CMXDDL", a geofence is registered for that name
                // and the encrypted "OnePassAutoModeLock" flag for it is false (default false when
                // unset).
                OnePassData item = new OnePassData().getDataByResNo(context, data.resourceNo);
                if(item != null && item.bleName.startsWith("CMXDDL")) {
                    if(OnePassGeofence.getInstance().isAddGeofence(item.bleName)) {
                        boolean isLock = CmxEncryptPreferences.getInstance().getBoolean(context, "OnePassAutoModeLock", item.bleName, false);
                        Log.d("isLock=" + isLock);
                        if(!isLock) {
                            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(context, "com.landario.iphomeiot.OnePass")
                                .setSmallIcon(R.drawable.ic_entrance_noti).setDefaults(Notification.DEFAULT_ALL);
                            // This notification always gets a launch intent, whether or not the
                            // app is running, and its own id NOTI_ID_ONE_PASS_AUTO_UNUSE keeps it
                            // from replacing the main one.
                            PendingIntent pendingIntent2 = createLaunchPendingIntent(context);
                            builder2.setOngoing(false);
                            builder2.setAutoCancel(true);
                            if(pendingIntent2 != null) {
                                builder2.setContentIntent(pendingIntent2);
                            }
                            // The expanded text reuses msg, the entrance message built above,
                            // while the collapsed text uses the check string.
                            builder2.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));
                            builder2.setContentTitle(context.getString(R.string.onepass_noti_entrance_check_title));
                            builder2.setContentText(context.getString(R.string.onepass_noti_entrance_check_msg));
                            notificationManager.notify(Constant.NOTI_ID_ONE_PASS_AUTO_UNUSE, builder2.build());
                        }
                    }
                }
                break;

            case CgpOnePassParser.ACCOUNT_LINK_SUCCESS :// 계정 연결 성공
                title = context.getResources().getString(R.string.onepass_noti_account_linking_approved_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_account_linking_approved_msg), data.model);
                notiVisible = true;
                builder.setOngoing(false);
                break;

            case CgpOnePassParser.ACCOUNT_LINK_DENY :// 계정 연결 거부
                title = context.getResources().getString(R.string.onepass_noti_account_linking_denied_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_account_linking_denied_msg), data.adminUserNickName);
                notiVisible = true;
                builder.setOngoing(false);
                break;

            case CgpOnePassParser.ACCOUNT_UNLINK_BY_MEMBER :// 개인사용자가 계정 연결 삭제
                title = context.getResources().getString(R.string.account_unlinking_title);
                msg = String.format(context.getResources().getString(R.string.account_unlinking_msg), data.userNickName, data.model);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_LOG_BADGE"));
                notiVisible = true;
                builder.setOngoing(false);

                // The local resource is looked up by model so its geofence can be dropped once the
                // link is gone.
                removeGeofence(context, data.model);
                break;

            // These unlink codes drop the geofence silently, with no notification or broadcast.
            case CgpOnePassParser.ACCOUNT_UNLINK_BY_NEW_MASTER :// 대표 매스터키 이관으로 기존 대표 사용자 연결 해제
            case CgpOnePassParser.ACCOUNT_UNLINK_BY_SERVER :// 서버에 의한 계정 연결 삭제
                removeGeofence(context, data.model);
                break;

            // Only code 63 reaches handleDeleteMessage from here; 61 and 62 fall to default and do
            // nothing in this method, while handleMessage routes all three.
            case CgpOnePassParser.DELETE_KEY_BY_SERVER :// 서버가 키삭제
                handleDeleteMessage(context, data);
                break;

            case CgpOnePassParser.ACCOUNT_UNLINK_BY_MASTER :// 대표 매스터키 소유자가 신규 사용자 계정 연결 해제
                title = context.getResources().getString(R.string.onepass_noti_account_unlinking_by_master_title);
                msg = String.format(context.getResources().getString(R.string.onepass_noti_account_unlinking_by_master_msg), data.model, data.adminUserNickName);
                if(((MainApplication)context.getApplicationContext()).isForeground()) {
                    // The toast text is rebuilt from data in showUnlinkToast rather than reusing
                    // msg, so it needs no captured copy.
                    new Handler(Looper.getMainLooper()).post(() -> showUnlinkToast(context, data));
                    notiVisible = true;
                    builder.setOngoing(false);
                } else {
                    notiVisible = true;
                    builder.setOngoing(false);
                    if(pendingIntent != null) {
                        builder.setAutoCancel(true);
                        builder.setContentIntent(pendingIntent);
                    }
                }
                // The unlink broadcast goes out in both foreground and background, after the
                // notification branch.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_UNLINK")
                        .putExtra("EXTRA_MODEL", data.model).putExtra("EXTRA_ADMIN_USER_NICK_NAME", data.adminUserNickName));

                removeGeofence(context, data.model);
                break;

            case CgpOnePassParser.DELETE_VISIT_KEY_BY_MASTER :// 손님 월패드키 삭제
                title = context.getResources().getString(R.string.onepass_noti_guest_unlinking_title);
                msg = context.getResources().getString(R.string.onepass_noti_guest_unlinking_msg);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_UNLINK"));
                notiVisible = true;
                break;

            case CgpOnePassParser.LOW_BATTERY :// 저배터리 경보
                break;

            // These codes, like any unknown code, post nothing.
            case CgpOnePassParser.DISABLE_KEY :// 키 사용 비활성화
            case CgpOnePassParser.EXPIRE_VISIT :// 방문키 만료
            case CgpOnePassParser.FORCE_OPEN :// 강제 락 초기화 개방
            default :
                break;
        }
        // Every case that sets notiVisible posts under the same NOTI_ID_ONE_PASS_PUSH id, so a
        // newer message replaces the previous one still shown.
        if(notiVisible) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));
            builder.setContentTitle(title);
            builder.setContentText(msg);
            notificationManager.notify(Constant.NOTI_ID_ONE_PASS_PUSH, builder.build());
        }
    }

    /**
     * The request is asynchronous; only the success path routes the returned JSON into
     * updateKeyList, and this method returns before it arrives.
     */
    private static void requestKeyList(Context context) {
        CmxV2Manager.getInstance().keyList(AccountData.getInstance(), CmxV2Response.getInstance().handleSuccessCallback(context, json -> {
            updateKeyList(context, json);
        }));
    }

    private static void updateKeyList(Context context, String json) {
        // parseKeyList returns how many keys it stored; the home refresh is broadcast only for a
        // positive count, so a count of 0 updates nothing on screen.
        int count = new OnePassData().parseKeyList(context, json);
        if(count > 0) {
            Log.i("update key list");
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_HOME_UPDATE"));
        }
    }

    /**
     * A model with no local resource, or a resource with an empty bleName, leaves the geofences
     * unchanged.
     */
    private static void removeGeofence(Context context, String model) {
        OnePassData item = OnePassData.getResourceByModel(context, model);
        if(item != null && !TextUtils.isEmpty(item.bleName)) {
            OnePassGeofence.getInstance().remove(context, Collections.singletonList(item.bleName));
        }
    }

    /**
     * Builds an intent that restarts the app from its launcher entry in a new task.
     */
    private static PendingIntent createLaunchPendingIntent(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When isSLater is true the intent is also marked immutable; Android 12 and later require
        // every PendingIntent to declare its mutability.
        int flags = Utils.isSLater() ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
        // A fixed request code 1001 with FLAG_UPDATE_CURRENT means every call reuses and updates
        // the same PendingIntent.
        return PendingIntent.getActivity(context, 1001, intent, flags);
    }

    private static void showToast(Context context, String msg) {
        // The application context is used so the toast holds no reference to a shorter-lived
        // context; callers post this to the main looper.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private static void showUnlinkToast(Context context, OnePassCgpData data) {
        Toast.makeText(context.getApplicationContext(), String.format(context.getResources().getString(
                R.string.onepass_noti_account_unlinking_by_master_msg), data.model, data.adminUserNickName), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only 61, 62 and 63 are acted on, 63 as 61; any other type passed here returns with no
     * effect. In each case an empty nickname counts as this account, and a different nickname
     * skips the message.
     */
    private static void handleDeleteMessage(Context context, OnePassCgpData data) {
        // For 62 the resource is found by model, for 61 and 63 by master key.
        if(data.msgType.equals(CgpOnePassParser.DELETE_KEY_BY_MEMBER)) {
            if(!TextUtils.isEmpty(data.userNickName) && !data.userNickName.equals(AccountData.getInstance().name)) {
                return;
            }
            if(!TextUtils.isEmpty(data.model)) {
                OnePassData item = OnePassData.getResourceByModel(context, data.model);
                // getResourceByModel may give null for an unknown model; clearResourceKeys then
                // does nothing.
                clearResourceKeys(context, item);
            } else {
                Log.w("No exist delete user");
            }
        } else if(data.msgType.equals(CgpOnePassParser.DELETE_KEY_BY_MASTER)
                || data.msgType.equals(CgpOnePassParser.DELETE_KEY_BY_SERVER)) {
            if(!TextUtils.isEmpty(data.key)) {
                // An empty nickname and a nickname equal to this account's name lead to the same
                // lookup and clearing; any other nickname leaves the keys untouched.
                if(TextUtils.isEmpty(data.userNickName)) {
                    OnePassData item = OnePassData.getDataByMasterKey(context, data.key);
                    clearResourceKeys(context, item);
                } else if(data.userNickName.equals(AccountData.getInstance().name)) {
                    OnePassData item = OnePassData.getDataByMasterKey(context, data.key);
                    clearResourceKeys(context, item);
                }
            } else {
                Log.w("No exist delete user");
            }
        }
    }

    /**
     * Clears a resource's key without deleting its row: the key columns are set to empty strings
     * so the resource stays listed but holds no key. A null item makes the whole method a no-op.
     */
    private static void clearResourceKeys(Context context, OnePassData item) {
        if(item != null) {
            ContentValues values = new ContentValues();
            values.put("keyNo", "");
            values.put("masterKey", "");
            values.put("keyType", "");
            // The row is addressed by its id appended to the content URI, so only that one row
            // changes.
            context.getContentResolver().update(
                ContentUris.withAppendedId(OnePassData.Columns.CONTENT_URI, item.id),
                values, null, null
            );

            // The stored key and open mode are both keyed by bleName, so they are removed along
            // with the database columns so nothing stale remains for that device.
            CmxEncryptPreferences.getInstance().remove(context, CmxEncryptPreferences.NAME_ONE_PASS_KEY, item.bleName);
            CmxPreferences.getInstance().remove(context, "OnePassOpenMode", item.bleName);

            // The home screen is told to reload so it stops showing the cleared key.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_HOME_UPDATE"));
        }
    }

    /**
     * Handles a payload without showing any notification: delete codes clear keys, the two guest
     * codes only broadcast, and every other code is ignored since the switch has no default. The
     * JSON must contain a non-null msgType, or the string switch throws.
     */
    void handleMessage(JSONObject contents) {
        ServerListData.getInstance().checkData(context);
        // Gson maps the payload fields onto OnePassCgpData by reading the JSON re-serialized as
        // text.
        OnePassCgpData data = new Gson().fromJson(contents.toString(), OnePassCgpData.class);
        switch (data.msgType) {
            case CgpOnePassParser.DELETE_KEY_BY_MEMBER:
            case CgpOnePassParser.DELETE_KEY_BY_MASTER:
            case CgpOnePassParser.DELETE_KEY_BY_SERVER:
                handleDeleteMessage(context, data);
                break;
            case CgpOnePassParser.ALLOW_VISIT_KEY_BY_MASTER :// 방문키 생성 승인
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED"));
                break;
            case CgpOnePassParser.DELETE_VISIT_KEY_BY_MASTER :// 손님 월패드키 삭제
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_UNLINK"));
                break;
        }
    }
}
