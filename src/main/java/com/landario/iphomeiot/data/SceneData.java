/*
 * Keeps a content-provider table of scenes in step with the cloud scene list, with add, modify and
 * run messages parsed into CgpParser, and with switch events, and turns its rows back into
 * objects. Each parse method first copies the message into this object's fields and then builds
 * ContentValues from them, so every call overwrites one instance's state. Rows are found by
 * sceneId and either updated or inserted. Run and switch events also record running scene names in
 * preferences, and a run opens SceneRunActivity. The cloud sync requests each scene's detail
 * through a Retrofit callback, and objects travel as Parcelables or as a JSON body from setScene.
 */
package com.landario.iphomeiot.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.main.tabscene.SceneRunActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SceneData implements Parcelable {
    /**
     * Column names, filter prefixes and cursor positions for the scene table. Both cursor readers
     * use the INDEX_ constants, which assume _id comes first and the columns follow in the order
     * listed, so reordering the table means renumbering them.
     */
    public static class Columns implements BaseColumns {
        public static final String SCENE_ID = "sceneId";
        public static final String NAME = "name";
        public static final String ENABLED = "enabled";
        public static final String TYPE = "type";
        public static final String ICON_PATH = "iconPath";
        public static final String TARGET_TYPE = "targetType";
        public static final String TARGET_NO = "targetNo";
        public static final String IS_RUNNING = "isRunning";
        public static final String ICON_URI = "iconUri";

        /**
         * Sort clause ordering rows by the BaseColumns _id column.
         */
        public static final String SORT_ORDER_ID = _ID + " ASC";

        public static final int INDEX_ID = 0;
        public static final int INDEX_SCENE_ID = 1;
        public static final int INDEX_NAME = 2;
        public static final int INDEX_ENABLED = 3;
        public static final int INDEX_TYPE = 4;
        public static final int INDEX_ICON_PATH = 5;
        public static final int INDEX_TARGET_TYPE = 6;
        public static final int INDEX_TARGET_NO = 7;
        public static final int INDEX_IS_RUNNING = 8;
        public static final int INDEX_ICON_URI = 9;

        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/scene");

        /**
         * Prefixes that whereName and whereSceneId complete with a quoted literal.
         */
        public static final String WHERE_NAME = NAME + "=";
        public static final String WHERE_SCENE_ID = SCENE_ID + "=";

    }

    /**
     * Row _id, which only setData fills; the Cursor and Parcel constructors leave it 0.
     */
    public int id;
    public String sceneId;
    public String name;
    public boolean enabled;
    public String type;
    /**
     * Icon number taken from a string in the messages. An empty or non-numeric value becomes 0 in
     * the cloud sync and 1 in add and modify messages.
     */
    public int iconPath;
    public String targetType;
    public String targetNo;
    /**
     * Stored as 1 or 0. Only parserCgpRun and setRunningScene change it, and parseCloud,
     * parserCgpAdd and parserCgpMod write whatever value an earlier call left.
     */
    public boolean isRunning;
    /**
     * Read from the table but never written by this class, and left untouched when the icon column
     * is null.
     */
    public Uri iconUri;

    @Keep
    public class HttpParser {
        @SerializedName("scenes")
        HttpSceneList scenes;

        class HttpSceneList {
            @SerializedName("scene")
            ArrayList<HttpScene> sceneItems;
        }

        class HttpScene {
            @SerializedName("id")
            String id;
            @SerializedName("name")
            String name;
            @SerializedName("enabled")
            boolean enabled;
            @SerializedName("type")
            String type;
            @SerializedName("iconPath")
            String iconPath;
            @SerializedName("targetType")
            String targetType;
            @SerializedName("targetNo")
            String targetNo;
        }
    }

    /**
     * Gson shape of an add, modify or run message: sceneId sits at the top level beside apiCode
     * and mode, and the scene fields are nested under scene.
     */
    public class CgpParser {
        @SerializedName("apiCode")
        String apiCode;
        @SerializedName("mode")
        String mode;
        @SerializedName("sceneId")
        String sceneId;
        @SerializedName("scene")
        CgpScene scene;

        class CgpScene {
            @SerializedName("name")
            String name;
            @SerializedName("enabled")
            boolean enabled;
            @SerializedName("type")
            String type;
            @SerializedName("iconPath")
            String iconPath;
            @SerializedName("targetType")
            String targetType;
            @SerializedName("targetNo")
            String targetNo;
        }
    }

    /**
     * Empty-string, false and 0 defaults, so string fields are non-null until a parse method
     * assigns them.
     */
    public SceneData() {
        resetFields();
    }

    /**
     * Reads the row the cursor is positioned on by index. Integer columns equal to 1 become true
     * and any other value false, and id is not read.
     */
    public SceneData(Cursor cursor) {
        sceneId = cursor.getString(Columns.INDEX_SCENE_ID);
        name = cursor.getString(Columns.INDEX_NAME);
        enabled = cursor.getInt(Columns.INDEX_ENABLED) == 1;
        type = cursor.getString(Columns.INDEX_TYPE);
        iconPath = cursor.getInt(Columns.INDEX_ICON_PATH);
        targetType = cursor.getString(Columns.INDEX_TARGET_TYPE);
        targetNo = cursor.getString(Columns.INDEX_TARGET_NO);
        isRunning = cursor.getInt(Columns.INDEX_IS_RUNNING) == 1;
        // A null icon column leaves iconUri null instead of being parsed.
        if (cursor.getString(Columns.INDEX_ICON_URI) != null) {
            iconUri = Uri.parse(cursor.getString(Columns.INDEX_ICON_URI));
        }
    }

    /**
     * Counts rows whose sceneId equals value. A null cursor counts as 0, which makes callers
     * insert.
     */
    private int countScenes(@NonNull Context context, @NonNull String value) {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereSceneId(value), null, null);
        int count = 0;

        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }

        Log.v("count" + count);
        return count;
    }

    /**
     * Filter on the name column. Example: Away's gives name='Away''s'.
     */
    private String whereName(String value) {
        // quotes are doubled so the value stays a single SQL literal
        return Columns.WHERE_NAME + "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Public filter for sceneId. String.valueOf turns a null id into the text null, so it matches
     * the literal 'null' and not SQL NULL.
     */
    public static String whereSceneId(String value) {
        // quotes are doubled so the value stays a single SQL literal
        return Columns.WHERE_SCENE_ID + "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    private void resetFields() {
        sceneId = "";
        name = "";
        enabled = false;
        type = "";
        iconPath = 0;
        targetType = "";
        targetNo = "";
        isRunning = false;
        iconUri = null;
    }

    /**
     * value is the sceneId. The preference entry under SceneIconUri for that id is removed first,
     * then the table row.
     */
    public void delete(Context context, String value) {
        Log.d(Columns.SCENE_ID + "=" + value);

        // delete prefs
        CmxEncryptPreferences.getInstance().remove(context, "SceneIconUri", value);

        // delete row
        context.getContentResolver().delete(Columns.CONTENT_URI, whereSceneId(value), null);
    }

    /**
     * 디바이스 클라우드 동기화 - 디비 등록
     *
     * @param context 컨텍스트
     * @param parser  씬 정보
     */
    public void parseCloud(Context context, HttpParser parser) {
        // parser.scenes and its list are dereferenced without checks, so a response lacking either
        // throws NullPointerException.
        Log.v();

        for (HttpParser.HttpScene scene : parser.scenes.sceneItems) {
            // Entries without an id are skipped because the id is the row key.
            if (TextUtils.isEmpty(scene.id)) {
                continue;
            }

            sceneId = scene.id;
            // Defaults: an empty name becomes undefined and an empty type becomes 1.
            name = TextUtils.isEmpty(scene.name) ? "undefined" : scene.name;
            enabled = scene.enabled;
            type = TextUtils.isEmpty(scene.type) ? "1" : scene.type;
            // Example: iconPath "7" gives 7, and an empty string or one Utils.isNumber rejects
            // gives 0.
            iconPath = (TextUtils.isEmpty(scene.iconPath) || !Utils.isNumber(scene.iconPath)) ? 0 : Integer.parseInt(scene.iconPath);
            targetType = scene.targetType;
            targetNo = scene.targetNo;

            // SCENE_ID is left out and added only for an insert. Because update writes only the
            // listed columns, an existing row keeps its _id and icon URI.
            ContentValues values = new ContentValues();
            values.put(Columns.NAME, name);
            values.put(Columns.ENABLED, enabled);
            values.put(Columns.TYPE, type);
            values.put(Columns.ICON_PATH, iconPath);
            values.put(Columns.TARGET_TYPE, targetType);
            values.put(Columns.TARGET_NO, targetNo);
            values.put(Columns.IS_RUNNING, isRunning ? 1 : 0);

            // Every scene that passes the id check is written and then gets a detail request,
            // whether it was updated or inserted.
            if (countScenes(context, sceneId) > 0) {
                // update
                context.getContentResolver().update(Columns.CONTENT_URI, values, whereSceneId(sceneId), null);
            } else {
                // insert
                values.put(Columns.SCENE_ID, sceneId);
                context.getContentResolver().insert(Columns.CONTENT_URI, values);
            }

            // 씬 상세 정보 요청
            loadSceneDetail(context, sceneId);
        }
    }

    /**
     * cgp 씬 추가 - 디비 등록
     *
     * @param context 컨텍스트
     * @param parser  cgp 씬 파서
     */
    public void parserCgpAdd(Context context, CgpParser parser) {
        // Unlike the cloud sync, the key goes into values before the count, so an update rewrites
        // sceneId with the same value, and no detail request follows. A message without a scene
        // object throws NullPointerException.
        Log.v();

        sceneId = parser.sceneId;
        name = TextUtils.isEmpty(parser.scene.name) ? "undefined" : parser.scene.name;
        enabled = parser.scene.enabled;
        type = TextUtils.isEmpty(parser.scene.type) ? "1" : parser.scene.type;
        // Empty or non-numeric icon values fall back to 1 here, not 0 as in parseCloud.
        iconPath = (TextUtils.isEmpty(parser.scene.iconPath) || !Utils.isNumber(parser.scene.iconPath)) ? 1 : Integer.parseInt(parser.scene.iconPath);
        targetType = parser.scene.targetType;
        targetNo = parser.scene.targetNo;

        ContentValues values = new ContentValues();
        values.put(Columns.SCENE_ID, sceneId);
        values.put(Columns.NAME, name);
        values.put(Columns.ENABLED, enabled);
        values.put(Columns.TYPE, type);
        values.put(Columns.ICON_PATH, iconPath);
        values.put(Columns.TARGET_TYPE, targetType);
        values.put(Columns.TARGET_NO, targetNo);
        values.put(Columns.IS_RUNNING, isRunning ? 1 : 0);

        if (countScenes(context, sceneId) > 0) {
            // update
            context.getContentResolver().update(Columns.CONTENT_URI, values, whereSceneId(sceneId), null);
        } else {
            // insert
            context.getContentResolver().insert(Columns.CONTENT_URI, values);
        }
    }

    /**
     * cgp 씬 변경 - 디비 등록
     *
     * @param context 컨텍스트
     * @param parser  cgp 씬 파서
     */
    public void parserCgpMod(Context context, CgpParser parser) {
        // Only updates and never inserts, so a modify for an unknown sceneId changes no rows.
        Log.v();

        sceneId = parser.sceneId;
        name = TextUtils.isEmpty(parser.scene.name) ? "undefined" : parser.scene.name;
        enabled = parser.scene.enabled;
        type = TextUtils.isEmpty(parser.scene.type) ? "1" : parser.scene.type;
        iconPath = (TextUtils.isEmpty(parser.scene.iconPath) || !Utils.isNumber(parser.scene.iconPath)) ? 1 : Integer.parseInt(parser.scene.iconPath);
        targetType = parser.scene.targetType;
        targetNo = parser.scene.targetNo;

        ContentValues values = new ContentValues();
        values.put(Columns.NAME, name);
        values.put(Columns.ENABLED, enabled);
        values.put(Columns.TYPE, type);
        values.put(Columns.ICON_PATH, iconPath);
        values.put(Columns.TARGET_TYPE, targetType);
        values.put(Columns.TARGET_NO, targetNo);
        values.put(Columns.IS_RUNNING, isRunning ? 1 : 0);

        // update
        context.getContentResolver().update(Columns.CONTENT_URI, values, whereSceneId(sceneId), null);
    }

    /**
     * cgp 씬 수행 - 씬 실행 액티비티 기동
     *
     * @param context 컨텍스트
     * @param parser  cgp 씬 파서
     */
    public void parserCgpRun(Context context, CgpParser parser) {
        // The name in the message, not the stored row, decides which running-scene preferences are
        // written.
        Log.v();

        sceneId = parser.sceneId;
        name = TextUtils.isEmpty(parser.scene.name) ? "undefined" : parser.scene.name;
        // DefaultAway sets the default slot and clears the custom slot. DefaultSecurity sets only
        // the default slot and leaves any custom scene recorded, and any other name goes to the
        // custom slot.
        if (name.equals("DefaultAway")) {
            CmxEncryptPreferences.getInstance().putString(context, "running_scene_default", name);
            CmxEncryptPreferences.getInstance().putString(context, "running_scene_custom", "");
        } else if (name.equals("DefaultSecurity")) {
            CmxEncryptPreferences.getInstance().putString(context, "running_scene_default", name);
        } else {
            CmxEncryptPreferences.getInstance().putString(context, "running_scene_custom", name);
        }
        Log.i("runningScene=" + name);

        // Only is_running is written, so the row's other columns keep their stored values and no
        // other row is changed.
        isRunning = true;

        ContentValues values = new ContentValues();
        values.put(Columns.IS_RUNNING, isRunning ? 1 : 0);

        // update
        context.getContentResolver().update(Columns.CONTENT_URI, values, whereSceneId(sceneId), null);

        //씬실행 액티비티 기동
        Intent intent = new Intent(context, SceneRunActivity.class);
        // The activity receives only the sceneId under EXTRA_SCENE. NEW_TASK is needed whenever
        // context is not an activity.
        intent.putExtra("EXTRA_SCENE", sceneId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same reads as the Cursor constructor plus id, followed by a debug log. A null icon column
     * leaves any earlier iconUri in place.
     */
    public void setData(Cursor cursor) {
        id = cursor.getInt(Columns.INDEX_ID);
        sceneId = cursor.getString(Columns.INDEX_SCENE_ID);
        name = cursor.getString(Columns.INDEX_NAME);
        enabled = cursor.getInt(Columns.INDEX_ENABLED) == 1;
        type = cursor.getString(Columns.INDEX_TYPE);
        iconPath = cursor.getInt(Columns.INDEX_ICON_PATH);
        targetType = cursor.getString(Columns.INDEX_TARGET_TYPE);
        targetNo = cursor.getString(Columns.INDEX_TARGET_NO);
        isRunning = cursor.getInt(Columns.INDEX_IS_RUNNING) == 1;
        if (cursor.getString(Columns.INDEX_ICON_URI) != null) {
            iconUri = Uri.parse(cursor.getString(Columns.INDEX_ICON_URI));
        }

        Log.d(toString());
    }

    /**
     * Finds the row whose name equals scene, sets the default-scene preference from the switch
     * state and writes is_running to that row. Example: awaySwitch with on stores DefaultAway and
     * clears the custom slot, while any scene with a value other than on clears the default slot
     * and writes 0. A null enabled throws.
     */
    public void setRunningScene(Context context, String scene, String enabled) {
        Log.v();

        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereName(scene), null, null);
        SceneData data = new SceneData();
        if (cursor != null) {
            // Only the first matching row is used, and when none matches data keeps its reset
            // fields.
            if (cursor.moveToFirst()) {
                data.setData(cursor);
            }
            cursor.close();
        }

        // 외출/불침번 버튼에 따라 디폴트 씬 셋
        if (enabled.equals("on")) {
            if (scene.equals("awaySwitch")) {
                CmxEncryptPreferences.getInstance().putString(context, "running_scene_default", "DefaultAway");
                CmxEncryptPreferences.getInstance().putString(context, "running_scene_custom", "");
            } else if (scene.equals("preventSwitch")) {
                CmxEncryptPreferences.getInstance().putString(context, "running_scene_default", "DefaultSecurity");
            }
        } else {
            CmxEncryptPreferences.getInstance().putString(context, "running_scene_default", "");
        }

        // Sets this object's field, but the update targets the row found by name through
        // data.sceneId.
        isRunning = enabled.equals("on");

        ContentValues values = new ContentValues();
        values.put(Columns.IS_RUNNING, isRunning ? 1 : 0);

        // update
        context.getContentResolver().update(Columns.CONTENT_URI, values, whereSceneId(data.sceneId), null);
    }

    /**
     * Builds {scene:{id, name, type, enabled, iconPath, targetType, targetNo, triggers, actions}}
     * from this object's name and iconPath. type 1, enabled true and targetType 2 are fixed, and
     * targetNo comes from ResourceData's groupNo.
     */
    public JSONObject setScene(String scene, JSONObject objAction) {
        Log.v();

        JSONObject object = new JSONObject();
        JSONObject sceneData = new JSONObject();

        try {
            sceneData.put("id", scene);
            sceneData.put(Columns.NAME, name);
            sceneData.put(Columns.TYPE, "1");
            sceneData.put(Columns.ENABLED, true);
            sceneData.put(Columns.ICON_PATH, String.valueOf(iconPath));
            sceneData.put(Columns.TARGET_TYPE, "2");
            sceneData.put(Columns.TARGET_NO, ResourceData.getInstance().groupNo);

            object.put("scene", sceneData);

            JSONObject objTrigger = new JSONObject();
            JSONArray arrayTrigger = new JSONArray();
            objTrigger.put("trigger", arrayTrigger);

            // sceneData is already nested in object, and put stores the reference, so adding
            // triggers and actions afterwards still shows up in the result. triggers wraps an
            // empty trigger array.
            sceneData.put("triggers", objTrigger);
            sceneData.put("actions", objAction);
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still returned.
            Log.e(e);
        }

        return object;
    }

    /**
     * Requests one scene's detail with the shared AccountData. A successful, non-empty body is
     * parsed as JSON and handed to SceneDetailData.parser, while error codes, null or empty
     * bodies, bad JSON and failed calls are only logged.
     */
    private void loadSceneDetail(Context context, String sceneId) {
        Log.v();

        CmxV2Manager.getInstance().getSceneDetail(AccountData.getInstance(), sceneId, new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            Log.json(response.body());

                            if (response.body().length() > 0) {
                                JSONObject json = new JSONObject(response.body());
                                SceneDetailData detailData = new SceneDetailData();
                                detailData.parser(context, json);
                            } else {
                                Log.w("response body is 0");
                            }
                        } else {
                            Log.w("response body is null");
                        }
                    } catch (JSONException e) {
                        Log.w(e.getMessage());
                    }
                } else {
                    Log.w("response fail : " + response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(t);
            }
        });
    }

    /**
     * Multi-line dump that setData writes to the debug log.
     */
    @Override
    public String toString() {
        return "\n" + SceneData.class.getSimpleName() + " : \n"
                + "id : " + id + "\n"
                + Columns.SCENE_ID + " : " + sceneId + "\n"
                + Columns.NAME + " : " + name + "\n"
                + Columns.ENABLED + " : " + enabled + "\n"
                + Columns.TYPE + " : " + type + "\n"
                + Columns.ICON_PATH + " : " + iconPath + "\n"
                + Columns.TARGET_TYPE + " : " + targetType + "\n"
                + Columns.TARGET_NO + " : " + targetNo + "\n"
                + Columns.IS_RUNNING + " : " + isRunning + "\n"
                + Columns.ICON_URI + " : " + iconUri+ "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order must match the Parcel constructor exactly. id is not written, so a parcelled
     * copy has id 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sceneId);
        dest.writeString(name);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(type);
        dest.writeInt(iconPath);
        dest.writeString(targetType);
        dest.writeString(targetNo);
        dest.writeInt(isRunning ? 1 : 0);
        dest.writeParcelable(iconUri, flags);
    }

    /**
     * Required by Parcelable to rebuild objects through the Parcel constructor.
     */
    public static final Creator<SceneData> CREATOR = new Creator<SceneData>() {
        @Override
        public SceneData createFromParcel(Parcel source) {
            return new SceneData(source);
        }

        @Override
        public SceneData[] newArray(int size) {
            return new SceneData[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them. readParcelable with a null loader uses
     * the default class loader to rebuild the Uri.
     */
    public SceneData(Parcel parcel) {
        sceneId = parcel.readString();
        name = parcel.readString();
        enabled = parcel.readInt() == 1;
        type = parcel.readString();
        iconPath = parcel.readInt();
        targetType = parcel.readString();
        targetNo = parcel.readString();
        isRunning = parcel.readInt() == 1;
        iconUri = parcel.readParcelable(null);
    }
}
