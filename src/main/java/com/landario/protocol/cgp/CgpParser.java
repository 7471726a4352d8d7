/*
 * Decodes JSON messages of the CGP protocol and applies them to the app's device, scene and group
 * data classes. The public parse method reads apiCode and dispatches to one private handler per
 * message kind: device reports, scene changes, nickname updates, token deletion, group removal and
 * one-pass events. Handlers write changes through the data classes, then inform the rest of the
 * app through broadcasts, toasts, a dialog, a notification or service intents. JSON errors are
 * logged and swallowed, so a malformed message stops where it failed without reaching the caller.
 */
package com.landario.protocol.cgp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxAesPreferencesOld;
import com.landario.common.CmxEncryptPreferences;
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

public class CgpParser {
    /**
     * Handles regNickname: rootUuid must sit at the top level and nickname inside the nested
     * object, and if any of the three keys is missing nothing is written.
     */
    private static void updateNickname(Context context, JSONObject jsonObject) {
        try {
            if ( jsonObject.has("rootUuid") ) {
                String rootUuid = jsonObject.getString("rootUuid");
                if ( jsonObject.has("object") ) {
                    JSONObject object = jsonObject.getJSONObject("object");
                    if ( object.has("nickname") ) {
                        String nickname = object.getString("nickname");
                        RootDeviceData.updateNickName(context, rootUuid, nickname);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Handles apiCode report, whose real command sits inside the nested cgp object; addReport,
     * report and removeReport pass 0, 1 and 2 as the third argument of RootDeviceData.parseCgp,
     * and unknown commands do nothing.
     */
    private static void handleReport(Context context, JSONObject jsonObject) {
        try {
            if ( jsonObject.has("cgp") ) {
                JSONObject cgp = jsonObject.getJSONObject("cgp");
                if ( cgp.has("command") ) {
                    String command = cgp.getString("command");

                    if ( command.equals("addReport") ) {
                        if ( cgp.has("object") ) {
                            JSONObject object = cgp.getJSONObject("object");
                            if ( object.has("rootUuid") ) {
                                new RootDeviceData().parseCgp(context, object, 0);

                                Intent intent = new Intent("com.landario.iphomeiot.ACTION_ADD_DEVICE");
                                // This is a global broadcast through Context, while factoryReport
                                // and group removal use LocalBroadcastManager, so receivers must
                                // register with the matching mechanism.
                                context.sendBroadcast(intent);

                                // The application context lets the toast show without tying it to
                                // whichever component called parse.
                                Toast.makeText(context.getApplicationContext(), context.getString(R.string.add_device_success), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if ( command.equals("report") ) {
                        if ( cgp.has("object") ) {
                            JSONObject object = cgp.getJSONObject("object");
                            if ( object.has("rootUuid") ) {
                                // rootUuid is read here so the sub-device loop below can store
                                // each entry under this root.
                                String rootUuid = object.getString("rootUuid");
                                new RootDeviceData().parseCgp(context, object, 1);

                                // awayMode and preventMode are handled alike: an eventValue string
                                // goes to the matching event-value method, otherwise the whole
                                // object goes to parser keyed by the switch name.
                                if ( object.has("awayMode") ) {
                                    JSONObject awayMode = object.getJSONObject("awayMode");
                                    if ( awayMode.has("eventValue") ) {
                                        new SceneDefaultData().awayEventValue(context, awayMode.getString("eventValue"));
                                    } else {
                                        new SceneDefaultData().parser(context, "awaySwitch", awayMode);
                                    }
                                }

                                if ( object.has("preventMode") ) {
                                    JSONObject preventMode = object.getJSONObject("preventMode");
                                    if ( preventMode.has("eventValue")  ) {
                                        new SceneDefaultData().preventEventValue(context, preventMode.getString("eventValue"));
                                    } else {
                                        new SceneDefaultData().parser(context, "preventSwitch", preventMode);
                                    }
                                }

                                // For the away and prevent switch devices, the first subDevice
                                // entry that has both subUuid and value sets the running scene and
                                // the break stops the search; later entries are still stored by
                                // the loop below.
                                if ( object.has("landarioDevice") ) {
                                    String landarioDevice = object.getString("landarioDevice");
                                    if ( landarioDevice.equals("awaySwitch") || landarioDevice.equals("preventSwitch") ) {
                                        if ( object.has("subDevice") ) {
                                            JSONArray reportArray = object.getJSONArray("subDevice");
                                            for (int i = 0; i < reportArray.length(); ++i) {
                                                JSONObject report = reportArray.getJSONObject(i);
                                                if ( report.has("subUuid") ) {
                                                    if ( report.has("value") ) {
                                                        new SceneData().setRunningScene(context, landarioDevice, report.getString("value"));
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Every subDevice entry with both subUuid and value is stored
                                // under rootUuid, and entries missing either key are skipped; for
                                // example, three entries where the second lacks value give two
                                // parseCgp calls.
                                if ( object.has("subDevice") ) {
                                    JSONArray reportArray = object.getJSONArray("subDevice");
                                    for (int i = 0; i < reportArray.length(); ++i) {
                                        JSONObject report = reportArray.getJSONObject(i);
                                        if ( report.has("subUuid") ) {
                                            if ( report.has("value") ) {
                                                new SubDeviceData().parseCgp(context, report, rootUuid, 1, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if ( command.equals("removeReport") ) {
                        if ( cgp.has("object") ) {
                            JSONObject object = cgp.getJSONObject("object");
                            if ( object.has("rootUuid") ) {
                                // Removal needs only rootUuid; no broadcast or toast follows,
                                // unlike addReport.
                                new RootDeviceData().parseCgp(context, object, 2);
                            }
                        }
                    } else if( command.equals("factoryReport") ) {
                        // resourceNo is read from the outer message, not from cgp, and the wipe
                        // runs only when it equals the current ResourceData resourceNo; a missing
                        // key or a mismatch does nothing.
                        if ( jsonObject.has("resourceNo") ) {
                            if ( ResourceData.getInstance().resourceNo.equals(jsonObject.getString("resourceNo")) ) {
                                // Clears the seven device, scene and home tables in one call
                                // before local listeners are told to reinitialise devices, so they
                                // reload from empty tables.
                                Uri[] uris = {RootDeviceData.Columns.CONTENT_URI, SubDeviceData.Columns.CONTENT_URI,
                                        SceneData.Columns.CONTENT_URI, SceneDefaultData.Columns.CONTENT_URI, SceneDetailData.Columns.CONTENT_URI,
                                        HomeCellData.Columns.CONTENT_URI, HomeSpaceData.Columns.CONTENT_URI};
                                DatabaseUtil.delete(context, uris);

                                Intent intent = new Intent("com.landario.iphomeiot.ACTION_INIT_DEVICE");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Handles scene messages keyed by mode; sceneId is optional at this point so the pending
     * progress can be cancelled even when it is absent.
     */
    private static void handleScene(Context context, JSONObject jsonObject) {
        try {
            if ( jsonObject.has("mode") ) {
                String sceneId = null;
                if ( jsonObject.has("sceneId") ) {
                    sceneId = jsonObject.getString("sceneId");
                }
                String mode = jsonObject.getString("mode");

                // Cancelling happens before the sceneId check, so any scene reply clears the
                // waiting progress even when no data changes; with no sceneId it is passed null.
                CmxProgressCgp.getInstance().cancelScene(sceneId);

                // Without a sceneId no mode touches stored data.
                if ( sceneId != null ) {
                    if ( mode.equals("add") ) {
                        if ( jsonObject.has("scene") ) {
                            // Gson maps the whole message onto SceneData.CgpParser for the scene
                            // row, while SceneDetailData reads the same raw JSON for its detail
                            // rows.
                            new SceneData().parserCgpAdd(context, new Gson().fromJson(jsonObject.toString(), SceneData.CgpParser.class));
                            new SceneDetailData().parser(context, jsonObject);
                        }
                    } else if ( mode.equals("mod") ) {
                        if ( jsonObject.has("scene") ) {
                            // The old detail rows are deleted first, so the parse below replaces
                            // them instead of adding them next to the previous ones.
                            new SceneDetailData().delete(context, sceneId);
                            new SceneData().parserCgpMod(context, new Gson().fromJson(jsonObject.toString(), SceneData.CgpParser.class));
                            new SceneDetailData().parser(context, jsonObject);
                        }
                    } else if ( mode.equals("del") ) {
                        // del needs no scene payload and removes both the scene and its details.
                        new SceneData().delete(context, sceneId);
                        new SceneDetailData().delete(context, sceneId);
                    } else if ( mode.equals("run") ) {
                        // run only updates the scene and, unlike add and mod, does not require a
                        // scene key in the message.
                        new SceneData().parserCgpRun(context, new Gson().fromJson(jsonObject.toString(), SceneData.CgpParser.class));
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Handles group messages by mapping the JSON with Gson onto CgpGroupParser instead of reading
     * JSONObject keys, so no JSONException can arise here; only mode del changes anything.
     */
    private static void handleGroup(Context context, JSONObject jsonObject) {
        CgpGroupParser parser = new Gson().fromJson(jsonObject.toString(), CgpGroupParser.class);

        if ( parser.mode.equals("add") ) {

        } else if ( parser.mode.equals("mod") ) {

        } else if ( parser.mode.equals("del") ) {
            // For a user group the stored group record drives a message, cleanup of its home cells
            // and spaces and the unlink; a resource group goes straight to the unsubscribe below.
            if ( parser.group.type.equalsIgnoreCase("user") ) {
                GroupListData groupListData = GroupListData.getResourceByGroupNo(context, parser.group.groupNo);
                if ( groupListData != null ) {
                    // The user is told only when the message's userNo is non-empty and equals the
                    // userNo stored for the group.
                    if ( !TextUtils.isEmpty(parser.group.userNo) && parser.group.userNo.equals(groupListData.userNo) ) {
                        String model;
                        // A null or empty model becomes an empty string so the formatted text
                        // never shows the word null.
                        if ( TextUtils.isEmpty(groupListData.model) ) {
                            model = "";
                        } else {
                            model = groupListData.model;
                        }
                        String text = String.format(context.getResources().getString(R.string.account_unlinking_msg), AccountData.getInstance().name, model);

                        // In the foreground the text opens as a dialog activity; NEW_TASK allows
                        // starting from a non-activity context, and CLEAR_TOP with SINGLE_TOP
                        // reuses an existing dialog instead of stacking another.
                        if ( ((MainApplication)context.getApplicationContext()).isForeground() ) {
                            Intent intent = new Intent(context, CmxDialogActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("EXTRA_MESSAGE", text);
                            context.startActivity(intent);
                        } else {
                            // In the background a notification on this channel carries the same
                            // text; the fixed id makes a later notice replace an earlier one.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.landario.iphomeiot.OnePass");
                            builder.setSmallIcon(R.drawable.icon_noti).setDefaults(NotificationCompat.DEFAULT_ALL).setOngoing(false)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

                            builder.setContentTitle(context.getResources().getString(R.string.account_unlinking_title));
                            builder.setContentText(text);

                            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            manager.notify(0x57C, builder.build());
                        }
                    }

                    // Home cells and spaces for the group's resource are deleted whether or not
                    // the user matched.
                    HomeCellData.deleteByResourceNo(context, groupListData.resourceNo);
                    HomeSpaceData.deleteByResourceNo(context, groupListData.resourceNo);

                    // If the unlink succeeds and resetData returns false, local listeners get
                    // ACCOUNT_UNLINK; a true result from resetData suppresses the broadcast.
                    if ( GroupListData.unlinkGroup(context, parser.group.groupNo, parser.group.userNo) ) {
                        if ( !ResourceData.getInstance().resetData(context) ) {
                            Intent intent = new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                    }
                } else {
                    // With no stored group the method returns early, so no unsubscribe intent is
                    // sent.
                    Log.i("groupListData is null");
                    return;
                }
            } else if ( parser.group.type.equalsIgnoreCase("resource") ) {

            }

            // Every del that gets this far, including types other than user and resource, asks
            // MqttService to drop the group's topic.
            Intent intent = new Intent(context, MqttService.class);
            intent.setAction("com.landario.iphomeiot.ACTION_MQTT_UNSUBSCRIBE");
            intent.putExtra("com.landario.iphomeiot.EXTRA_MQTT_TOPIC_GROUP", parser.group.groupNo);
            context.startService(intent);
        }
    }

    /**
     * A fresh CgpOnePassParser is built for each OneKey message, and the raw object is passed on
     * unchanged.
     */
    private static void handleOnePass(Context context, JSONObject jsonObject) {
        CgpOnePassParser onePassParser = new CgpOnePassParser(context);
        onePassParser.parse(jsonObject);
    }

    /**
     * Entry point: text must be a JSON object string, and invalid JSON or a missing apiCode is
     * logged or ignored without throwing. apiCode matching is case-sensitive and unknown codes are
     * dropped. Example: {"apiCode":"scene","mode":"del","sceneId":"7"} reaches handleScene and
     * deletes scene 7 with its details.
     */
    public static void parse(Context context, String text) {
        try {
            JSONObject jsonObject = new JSONObject(text);
            if ( jsonObject.has("apiCode") ) {
                String apiCode = jsonObject.getString("apiCode");
                switch (apiCode) {
                    case "report": handleReport(context, jsonObject); break;
                    case "scene": handleScene(context, jsonObject); break;
                    case "regNickname": updateNickname(context, jsonObject); break;
                    // delToken carries no payload that is read; any message with this code resets
                    // the app.
                    case "delToken": resetAll(context); break;
                    case "group": handleGroup(context, jsonObject); break;
                    case "OneKey": handleOnePass(context, jsonObject); break;
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Handles delToken by showing a notice, calling init on both preference stores, clearing the
     * whole database, stopping the login service and opening the login screen; a
     * NullPointerException is logged and skips the remaining steps.
     */
    private static void resetAll(Context context) {
        Log.v();

        try {
            // The toast is shown before the wipe, so it still appears if a later step fails.
            Toast.makeText(context.getApplicationContext(), context.getString(R.string.wallpad_system_init), Toast.LENGTH_LONG).show();

            CmxAesPreferencesOld.init(context);

            CmxEncryptPreferences.getInstance().init(context);

            DatabaseUtil.deleteAll(context);

            // 로그인 화면 이동
            Intent intent = new Intent(context, LoginManagerService.class);
            context.stopService(intent);

            intent = new Intent(context, LoginActivity.class);
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP with SINGLE_TOP
            // removes activities above an existing LoginActivity instead of creating a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (NullPointerException e) {
            Log.e(e);
        }
    }

}
