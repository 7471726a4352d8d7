/*
 * Turns incoming JSON message text into updates of the app's local device, scene, group and home
 * data, plus the UI signals that go with them (broadcasts, toasts, a dialog or a notification).
 * The public parse method is the only entry point: it builds a JSONObject and dispatches on its
 * "apiCode" to one private handler per message kind. Some handlers nest further, as report
 * messages do on "cgp.command". The handlers keep no state of their own and share only the app
 * singletons they read (ResourceData, AccountData, CmxProgressCgp). Toasts are posted to the main
 * looper, so they show on the main thread whatever thread calls parse.
 */
package com.landario.protocol.cgp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.custom.CmxDialogActivity;
import com.landario.custom.CmxProgressCgp;
import com.landario.iphomeiot.MainApplication;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.data.SceneDefaultData;
import com.landario.iphomeiot.data.SceneDetailData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.protocol.mqtt.MqttService;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so messages can be parsed from any caller without
 * creating an instance.
 */
public class CgpMsgParser {

    /**
     * Wipes local data and brings up the login screen for the "delToken" message. The toast is
     * only posted here and shows later on the main thread. The preferences init, database wipe,
     * login service stop and activity start then run in that order on the calling thread. Only
     * NullPointerException is caught here, so any other runtime exception goes on through parse to
     * its caller.
     */
    private static void resetToLogin(final Context context) {
        Log.v();

        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    showSystemInitToast(context);
                }
            });

            CmxEncryptPreferences.getInstance().init(context);
            DatabaseUtil.deleteAll(context);
            context.stopService(new Intent(context, LoginManagerService.class));

            Intent intentLogin = new Intent(context, LoginActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing login screen and drops the activities
            // above it; the context is the MQTT service's, so the start needs NEW_TASK.
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentLogin);

        } catch (NullPointerException e) {
            Log.e(e);
        }
    }

    private static void showSystemInitToast(Context context) {
        String message = context.getString(R.string.wallpad_system_init);
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    private static void showAddDeviceToast(Context context) {
        String message = context.getString(R.string.add_device_success);
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads rootUuid from the top level but the nickname from the nested "object". For example
     * {"rootUuid":"r1","object":{"nickname":"Hall"}} updates root r1 to "Hall". If any of the
     * three keys is missing, nothing is written.
     */
    private static void updateRootNickname(Context context, JSONObject jsonObject) {
        try {
            if (jsonObject.has("rootUuid")) {
                String rootUuid = jsonObject.getString("rootUuid");

                if (jsonObject.has("object")) {
                    // The parameter is reassigned to the inner object from here on, so later
                    // lookups no longer see top-level keys.
                    jsonObject = jsonObject.getJSONObject("object");

                    if (jsonObject.has("nickname")) {
                        String nickname = jsonObject.getString("nickname");
                        RootDeviceData.updateNickName(context, rootUuid, nickname);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Handles "report" apiCode messages by switching on the nested cgp.command. The integer passed
     * to RootDeviceData.parseCgp differs by command: 0 for addReport, 1 for report and 2 for
     * removeReport. Any other command, or a message without "cgp" or "command", is ignored.
     */
    private static void handleCgpCommand(Context context, JSONObject jsonObject) {
        try {
            if (jsonObject.has("cgp")) {
                JSONObject cgp = jsonObject.getJSONObject("cgp");

                if (cgp.has("command")) {
                    String command = cgp.getString("command");

                    if (command.equals("addReport")) {
                        if (cgp.has("object")) {
                            JSONObject object = cgp.getJSONObject("object");

                            if (object.has("rootUuid")) {
                                RootDeviceData rootDeviceData = new RootDeviceData();
                                rootDeviceData.parseCgp(context, object, 0);

                                Intent intent = new Intent("com.landario.iphomeiot.ACTION_ADD_DEVICE");
                                // This goes out as a global broadcast on the context, unlike the
                                // factory report, which uses LocalBroadcastManager.
                                context.sendBroadcast(intent);

                                // show add device toast
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    public void run() {
                                        showAddDeviceToast(context);
                                    }
                                });
                            }
                        }
                    } else if (command.equals("report")) {
                        if (cgp.has("object")) {
                            JSONObject object = cgp.getJSONObject("object");

                            if (object.has("rootUuid")) {
                                String rootUuid = object.getString("rootUuid");

                                RootDeviceData rootDeviceData = new RootDeviceData();
                                // The root device is parsed first; the away and prevent modes, the
                                // running scene and the sub devices are all handled after it.
                                rootDeviceData.parseCgp(context, object, 1);

                                // scene default data
                                if (object.has("awayMode")) {
                                    JSONObject awayMode = object.getJSONObject("awayMode");
                                    // An "eventValue" key selects the event-value update. Without
                                    // it, the whole awayMode object is handed to the generic
                                    // parser under the "awaySwitch" key.
                                    if (awayMode.has("eventValue")) {
                                        SceneDefaultData sceneDefaultData = new SceneDefaultData();
                                        sceneDefaultData.awayEventValue(context, awayMode.getString("eventValue"));
                                    } else {
                                        SceneDefaultData sceneDefaultData = new SceneDefaultData();
                                        sceneDefaultData.parser(context, "awaySwitch", awayMode);
                                    }
                                }

                                if (object.has("preventMode")) {
                                    JSONObject preventMode = object.getJSONObject("preventMode");
                                    // Same split as for awayMode, keyed "preventSwitch".
                                    if (preventMode.has("eventValue")) {
                                        SceneDefaultData sceneDefaultData = new SceneDefaultData();
                                        sceneDefaultData.preventEventValue(context, preventMode.getString("eventValue"));
                                    } else {
                                        SceneDefaultData sceneDefaultData = new SceneDefaultData();
                                        sceneDefaultData.parser(context, "preventSwitch", preventMode);
                                    }
                                }

                                if (object.has("landarioDevice")) {
                                    String landarioDevice = object.getString("landarioDevice");

                                    // For a root that is itself an away or prevent switch, the
                                    // first subDevice entry with both subUuid and value sets the
                                    // running scene. The break ignores any later entries for this
                                    // purpose.
                                    if (landarioDevice.equals("awaySwitch") || landarioDevice.equals("preventSwitch")) {
                                        if (object.has("subDevice")) {
                                            JSONArray jsonArr = object.getJSONArray("subDevice");

                                            for (int i = 0; i < jsonArr.length(); i++) {
                                                JSONObject data = jsonArr.getJSONObject(i);
                                                if (data.has("subUuid") && data.has("value")) {
                                                    SceneData sceneData = new SceneData();
                                                    sceneData.setRunningScene(context, landarioDevice, data.getString("value"));
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // sub device data
                                if (object.has("subDevice")) {
                                    // The same subDevice array is walked again here, so every
                                    // qualifying entry, including the one used above for the
                                    // running scene, is also stored as a sub device.
                                    JSONArray jsonArr = object.getJSONArray("subDevice");

                                    for (int i = 0; i < jsonArr.length(); i++) {
                                        JSONObject data = jsonArr.getJSONObject(i);

                                        // Entries missing subUuid or value are skipped without
                                        // logging. The rootUuid from the enclosing object ties
                                        // each sub device to its root.
                                        if (data.has("subUuid") && data.has("value")) {
                                            SubDeviceData subDeviceData = new SubDeviceData();
                                            subDeviceData.parseCgp(context, data, rootUuid, 1, false);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (command.equals("removeReport")) {
                        if (cgp.has("object")) {
                            JSONObject object = cgp.getJSONObject("object");

                            if (object.has("rootUuid")) {
                                RootDeviceData rootDeviceData = new RootDeviceData();
                                rootDeviceData.parseCgp(context, object, 2);
                            }
                        }
                    } else if (command.equals("factoryReport") || command.equals("factoryReport_485") || command.equals("factoryReport_zigbee")) {
                        // resourceNo is read from the outer message, not from the cgp object
                        if (jsonObject.has("resourceNo")) {
                            String resourceNo = jsonObject.getString("resourceNo");
                            handleFactoryReport(context, command, resourceNo);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Needs "mode"; "sceneId" is optional. Any pending scene progress is cancelled first, even
     * when sceneId is null, and only then do the mode branches require a sceneId. An unknown mode
     * therefore still cancels and then changes nothing.
     */
    private static void handleSceneMessage(Context context, JSONObject jsonObject) {
        try {
            if (jsonObject.has("mode")) {
                String sceneId = null;
                if (jsonObject.has("sceneId")) {
                    sceneId = jsonObject.getString("sceneId");
                }

                String sceneMode = jsonObject.getString("mode");

                CmxProgressCgp.getInstance().cancelScene(sceneId);

                if (sceneId != null) {
                    if (sceneMode.equals("add")) {
                        if (jsonObject.has("scene")) {
                            SceneData sceneData = new SceneData();
                            // Gson maps the whole message into SceneData.CgpParser, while
                            // SceneDetailData reads the org.json object directly, so the same
                            // message is read twice for one scene.
                            sceneData.parserCgpAdd(context, new Gson().fromJson(jsonObject.toString(), SceneData.CgpParser.class));

                            SceneDetailData sceneDetailData = new SceneDetailData();
                            sceneDetailData.parser(context, jsonObject);
                        }
                    } else if (sceneMode.equals("mod")) {
                        if (jsonObject.has("scene")) {
                            // delete
                            SceneDetailData sceneDetailData = new SceneDetailData();
                            // The scene's detail rows are deleted before the modified ones are
                            // parsed in, so after a mod only the details carried in this message
                            // remain.
                            sceneDetailData.delete(context, sceneId);

                            // update
                            SceneData sceneData = new SceneData();
                            sceneData.parserCgpMod(context, new Gson().fromJson(jsonObject.toString(), SceneData.CgpParser.class));

                            // update
                            sceneDetailData = new SceneDetailData();
                            sceneDetailData.parser(context, jsonObject);
                        }
                    } else if (sceneMode.equals("del")) {
                        // Deletion needs only sceneId, not a "scene" body; the scene row and its
                        // details are both removed.
                        SceneData sceneData = new SceneData();
                        sceneData.delete(context, sceneId);

                        SceneDetailData sceneDetailData = new SceneDetailData();
                        sceneDetailData.delete(context, sceneId);
                    } else if (sceneMode.equals("notice")) {
                        SceneData sceneData = new SceneData();
                        // "notice" updates the run state through the Gson mapping only; detail
                        // rows are left untouched.
                        sceneData.parserCgpRun(context, new Gson().fromJson(jsonObject.toString(), SceneData.CgpParser.class));
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }


    /**
     * Acts only when the reported resourceNo equals the one held by ResourceData. An empty value,
     * or a report for another resource, is ignored with no broadcast.
     */
    private static void handleFactoryReport(Context context, String mode, String resourceNo) {
        if (TextUtils.isEmpty(resourceNo)) return;

        if (ResourceData.getInstance().resourceNo.equals(resourceNo)) {

            switch (mode) {
                case "factoryReport":
                case "factoryReport_485":
                case "factoryReport_zigbee":
                    // Seven tables are cleared: root and sub devices, scenes, scene defaults,
                    // scene details, home cells and home spaces. Group list data is not in this
                    // set.
                    Uri [] uris = new Uri[] {
                            RootDeviceData.Columns.CONTENT_URI,
                            SubDeviceData.Columns.CONTENT_URI,
                            SceneData.Columns.CONTENT_URI,
                            SceneDefaultData.Columns.CONTENT_URI,
                            SceneDetailData.Columns.CONTENT_URI,
                            HomeCellData.Columns.CONTENT_URI,
                            HomeSpaceData.Columns.CONTENT_URI,
                    };
                    DatabaseUtil.delete(context, uris);
                    break;

                default:
                    break;
            }

            // The broadcast carries the mode, so receivers can tell the plain, 485 and zigbee
            // variants apart; it goes only to local receivers.
            Intent intent = new Intent("com.landario.iphomeiot.ACTION_FACTORY_REPORT");
            intent.putExtra("EXTRA_FACTORY_REPORT_TYPE", mode);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }


    /**
     * Maps the message with Gson into CgpGroupParser and acts only when mode is "del". For a
     * "user" member, the group is looked up locally. The user is alerted only if the removed
     * member is the group's own userNo, and the group's home data is cleared either way. Any "del"
     * that reaches the end also unsubscribes the group's MQTT topic, including non-user member
     * types.
     */
    private static void handleGroupMessage(Context context, JSONObject jsonObject) {
        CgpGroupParser cgpGroupParser = new Gson().fromJson(jsonObject.toString(), CgpGroupParser.class);
        if (cgpGroupParser.mode.equals("del")) {
            if (cgpGroupParser.group.memberType.equalsIgnoreCase("user")) {
                GroupListData groupListData = GroupListData.getResourceByGroupNo(context, cgpGroupParser.group.groupNo);
                if (groupListData == null) {
                    Log.i("groupListData is null");
                    // This early return also skips the MQTT unsubscribe at the end of the method.
                    return;
                }

                if (!TextUtils.isEmpty(cgpGroupParser.group.memberNo) && cgpGroupParser.group.memberNo.equals(groupListData.userNo)) {
                    String message;
                    // The format string takes the account name and the model. A group with no
                    // model passes an empty string, so the second placeholder stays blank instead
                    // of showing "null".
                    if (TextUtils.isEmpty(groupListData.model)) {
                        message = String.format(context.getResources().getString(R.string.account_unlinking_msg), AccountData.getInstance().name, "");
                    } else {
                        message = String.format(context.getResources().getString(R.string.account_unlinking_msg), AccountData.getInstance().name, groupListData.model);
                    }

                    // In the foreground the message is shown as a dialog activity; otherwise it is
                    // posted as a notification.
                    if (((MainApplication) context.getApplicationContext()).isForeground()) {
                        Intent intent = new Intent(context, CmxDialogActivity.class);
                        // NEW_TASK is needed because the context may not be an activity; CLEAR_TOP
                        // with SINGLE_TOP reuses an open dialog activity instead of stacking
                        // another.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("EXTRA_MESSAGE", message);
                        context.startActivity(intent);
                    } else {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.landario.iphomeiot.OnePass")
                                .setSmallIcon(R.drawable.icon_noti)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setOngoing(false)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

                        builder.setContentTitle(context.getResources().getString(R.string.account_unlinking_title));
                        builder.setContentText(message);

                        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // A fixed notification ID is used, so a later unlink notice replaces an
                        // earlier one instead of adding a second.
                        nManager.notify(Constant.NOTI_ID_ONE_PASS_PUSH, builder.build());
                    }
                }

                // Home cells and spaces for the group's resource are removed whether or not the
                // removed member was this user.
                HomeCellData.deleteByResourceNo(context, groupListData.resourceNo);
                HomeSpaceData.deleteByResourceNo(context, groupListData.resourceNo);

                // The unlink broadcast is sent only when the group unlink succeeds and
                // ResourceData.resetData returns false.
                if (GroupListData.unlinkGroup(context, cgpGroupParser.group.groupNo, cgpGroupParser.group.memberNo)) {
                    if (!ResourceData.getInstance().resetData(context)) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK"));
                    }
                }
            }

            // The unsubscribe is handed to MqttService as an action intent carrying the group
            // number as the topic extra.
            Intent unsubscribeIntent = new Intent(context, MqttService.class);
            unsubscribeIntent.setAction("com.landario.iphomeiot.ACTION_MQTT_UNSUBSCRIBE");
            unsubscribeIntent.putExtra("com.landario.iphomeiot.EXTRA_MQTT_TOPIC_GROUP", cgpGroupParser.group.groupNo);
            context.startService(unsubscribeIntent);
        }
    }

    /**
     * Hands the whole message to a new CgpOnePassParser, so nothing is kept between OneKey
     * messages.
     */
    private static void handleOnePassMessage(Context context, JSONObject jsonObject) {
        CgpOnePassParser cgpOnePassParser = new CgpOnePassParser(context);
        cgpOnePassParser.handleMessage(jsonObject);
    }

    /**
     * Malformed JSON is logged and dropped. A message without "apiCode", or with a value not
     * listed in the switch, is ignored with no log, since the switch has no default.
     */
    public static void parse(Context context, String message) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);

            if (jsonObject.has("apiCode")) {
                switch (jsonObject.getString("apiCode")) {
                    case "report":
                        handleCgpCommand(context, jsonObject);
                        break;

                    case "scene":
                        handleSceneMessage(context, jsonObject);
                        break;

                    case "regNickname":
                        updateRootNickname(context, jsonObject);
                        break;

                    case "delToken":    //계정 삭제
                        resetToLogin(context);
                        break;

                    case "group":
                        handleGroupMessage(context, jsonObject);
                        break;

                    case "OneKey":
                        handleOnePassMessage(context, jsonObject);
                        break;
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }
}
