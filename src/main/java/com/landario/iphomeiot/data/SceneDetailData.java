/*
 * Stores and maps the per-device actions of a scene through the scene_detail content provider,
 * with one row for each scene id, root UUID and sub UUID. parser walks a scene JSON object down to
 * each sub device and updates or inserts a row for it. It uses the instance fields as scratch
 * space, so afterwards they hold the last entry written. Rows come back through the Cursor
 * constructor or setData, which both read by fixed column index, and instances cross process
 * boundaries as Parcelables. Static helpers build escaped WHERE clauses for lookups and deletes by
 * scene or by root device.
 */
package com.landario.iphomeiot.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneDetailData implements Parcelable
{
    /**
     * Rebuilds instances through the Parcel constructor, so it relies on that constructor reading
     * fields in the same order writeToParcel writes them.
     */
    public static final Creator<SceneDetailData> CREATOR = new Creator<SceneDetailData>()
    {
        @Override
        public SceneDetailData createFromParcel(Parcel source)
        {
            return new SceneDetailData(source);
        }

        @Override
        public SceneDetailData[] newArray(int size)
        {
            return new SceneDetailData[size];
        }
    };

    /**
     * Provider row id; -1 marks an object that was not read from a row.
     */
    public int id;
    public String sceneId;
    public String rootUuid;
    public String subUuid;
    public String sort;
    public String nickName;
    public String type;
    public String value;
    public String rootDevice;
    public String landarioDevice;

    /**
     * Gives a fresh object -1 for id and an empty string for every text field, so no field is null
     * until a cursor or parcel supplies values.
     */
    private void initDefaults()
    {
        id = -1;
        sceneId = "";
        rootUuid = "";
        subUuid = "";
        sort = "";
        nickName = "";
        type = "";
        value = "";
        rootDevice = "";
        landarioDevice = "";
    }

    public SceneDetailData()
    {
        initDefaults();
    }

    /**
     * Joins three equality tests with AND. Each value goes through sqlEscapeString, which quotes
     * it and doubles any inner quote, so O'Neil becomes 'O''Neil' and cannot end the literal
     * early. parser uses this key to find the row of one sub device.
     */
    private String whereSceneIdRootUuidAndSubUuid(String sceneId, String rootUuid, String subUuid)
    {
        return Columns.WHERE_SCENE_ID + DatabaseUtils.sqlEscapeString(sceneId)
                + " AND " + Columns.WHERE_ROOT_UUID + DatabaseUtils.sqlEscapeString(rootUuid)
                + " AND " + Columns.WHERE_SUB_UUID + DatabaseUtils.sqlEscapeString(subUuid);
    }

    /**
     * Looks up one row by appending the id to the content URI. Returns null when the cursor is
     * null or empty, so callers must check the result.
     */
    public static SceneDetailData getData(Context context, int id)
    {
        SceneDetailData data = null;

        Cursor cursor = context.getContentResolver().query(ContentUris.withAppendedId(Columns.CONTENT_URI, id), null, null, null, null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
                data = new SceneDetailData(cursor);

            cursor.close();
        }

        return data;
    }

    /**
     * Deletes every row whose rootUuid matches, across all scenes.
     */
    public static void removeRootDevice(Context context, String rootUuid)
    {
        context.getContentResolver().delete(Columns.CONTENT_URI, whereRootUuid(rootUuid), null);
    }

    public static String whereRootUuid(String rootUuid)
    {
        return Columns.WHERE_ROOT_UUID + DatabaseUtils.sqlEscapeString(rootUuid);
    }

    public static String whereSceneId(String sceneId)
    {
        return Columns.WHERE_SCENE_ID + DatabaseUtils.sqlEscapeString(sceneId);
    }

    public static String whereSceneIdAndRootUuid(String sceneId, String rootUuid)
    {
        return Columns.WHERE_SCENE_ID + DatabaseUtils.sqlEscapeString(sceneId)
                + " AND " + Columns.WHERE_ROOT_UUID + DatabaseUtils.sqlEscapeString(rootUuid);
    }

    /**
     * Deletes all rows of the given scene. It uses the argument, not this object's sceneId field,
     * and leaves the fields unchanged.
     */
    public void delete(Context context, String sceneId)
    {
        context.getContentResolver().delete(Columns.CONTENT_URI, whereSceneId(sceneId), null);
    }

    /**
     * Expects
     * {"scene":{"id":..,"actions":{"action":[{"object":{"rootUuid":..,"subDevice":[..]}}]}}}. Each
     * sub device that carries subUuid, sort and value updates its matching row, or a new row is
     * inserted. For example, scene id "7" with one action for root "R" and sub devices "S1" and
     * "S2" gives two rows, keyed (7,R,S1) and (7,R,S2). A JSONException, for instance when actions
     * is not an object, is only logged, so rows written before it stay and the rest are skipped.
     */
    public void parser(Context context, JSONObject jsonObject)
    {
        JSONObject scene;
        JSONArray actions;
        JSONArray subDevice;
        try
        {
            if (jsonObject.has("scene"))
            {
                scene = jsonObject.getJSONObject("scene");

                // The scene's own id wins. A top-level sceneId is used only when the scene has
                // none, and with neither the whole object is ignored.
                if(scene.has("id") || jsonObject.has("sceneId"))
                {
                    if (scene.has("id"))
                    {
                        sceneId = scene.getString("id");
                    }
                    else if (jsonObject.has("sceneId"))
                    {
                        sceneId = jsonObject.getString("sceneId");
                    }

                    if (scene.has("actions") && scene.getJSONObject("actions").has("action"))
                    {
                        actions = scene.getJSONObject("actions").getJSONArray("action");

                        for (int i = 0; i < actions.length(); i++)
                        {
                            JSONObject action = actions.getJSONObject(i);

                            if (action.has("object"))
                            {
                                JSONObject object = action.getJSONObject("object");

                                // Actions without an object or a rootUuid are skipped; the
                                // rootUuid then applies to every sub device of this action.
                                if (object.has("rootUuid"))
                                {
                                    rootUuid = object.getString("rootUuid");
                                    if (object.has("subDevice"))
                                    {
                                        subDevice = object.getJSONArray("subDevice");
                                        for (int j = 0; j < subDevice.length(); j++)
                                        {
                                            JSONObject device = subDevice.getJSONObject(j);
                                            // Entries lacking any of these three keys are skipped
                                            // without touching the provider.
                                            if (device.has("subUuid") && device.has("sort") && device.has("value"))
                                            {
                                                subUuid = device.getString("subUuid");
                                                sort = device.getString("sort");
                                                value = device.getString("value");
                                                // Reset so that optional values from the previous
                                                // sub device do not carry over when this entry omits
                                                // them.
                                                rootDevice = "";
                                                landarioDevice = "";

                                                if(device.has("rootDevice"))
                                                {
                                                    rootDevice = device.getString("rootDevice");
                                                }
                                                if (device.has("landarioDevice"))
                                                {
                                                    landarioDevice = device.getString("landarioDevice");
                                                }

                                                ContentValues values = new ContentValues();
                                                values.put(Columns.SORT, sort);
                                                values.put(Columns.VALUE, value);
                                                values.put(Columns.ROOT_DEVICE, rootDevice);
                                                values.put(Columns.LANDARIO_DEVICE, landarioDevice);

                                                // update the existing row for this sub device, otherwise insert a new one
                                                int count = 0;
                                                // Counts the existing rows for this key. A null
                                                // cursor counts as zero and leads to an insert.
                                                Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereSceneIdRootUuidAndSubUuid(sceneId, rootUuid, subUuid), null, null);
                                                if (cursor != null)
                                                {
                                                    count = cursor.getCount();
                                                    cursor.close();
                                                }

                                                // An update changes only sort, value, rootDevice and
                                                // landarioDevice. The key columns are added only for
                                                // an insert, and nickname and type are never written
                                                // here.
                                                if (count > 0)
                                                    context.getContentResolver().update(Columns.CONTENT_URI, values, whereSceneIdRootUuidAndSubUuid(sceneId, rootUuid, subUuid), null);
                                                else
                                                {
                                                    values.put(Columns.SCENE_ID, sceneId);
                                                    values.put(Columns.ROOT_UUID, rootUuid);
                                                    values.put(Columns.SUB_UUID, subUuid);
                                                    context.getContentResolver().insert(Columns.CONTENT_URI, values);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (JSONException jException)
        {
            Log.e(jException);
        }
    }

    /**
     * Wraps the given subDevice array, together with the root device's rootUuid, into one action
     * object with type "1" and the current resourceNo from ResourceData. Returns null if building
     * the object throws a JSONException.
     */
    public JSONObject setActions(RootDeviceData rootDeviceData, JSONArray subDevice)
    {
        JSONObject action = null;
        JSONArray actions = new JSONArray();

        try
        {
            JSONObject object = new JSONObject();
            object.put("subDevice", subDevice);
            object.put("rootUuid", rootDeviceData.rootUuid);

            action = new JSONObject();
            action.put("object", object);
            action.put("type", "1");
            action.put("resourceNo", ResourceData.getInstance().resourceNo);
        }
        catch (JSONException jException)
        {
            Log.e(jException);
            action = null;
        }

        if (action != null)
            actions.put(action);
        return action;
    }

    /**
     * Uses the same column mapping as the Cursor constructor, but refills an existing object and
     * then logs it. The cursor must already sit on a row whose columns follow the Columns index
     * order.
     */
    public void setData(Cursor cursor)
    {
        this.id = cursor.getInt(Columns.INDEX_ID);
        this.sceneId = cursor.getString(Columns.INDEX_SCENE_ID);
        this.rootUuid = cursor.getString(Columns.INDEX_ROOT_UUID);
        this.subUuid = cursor.getString(Columns.INDEX_SUB_UUID);
        this.sort = cursor.getString(Columns.INDEX_SORT);
        this.nickName = cursor.getString(Columns.INDEX_NICK_NAME);
        this.type = cursor.getString(Columns.INDEX_TYPE);
        this.value = cursor.getString(Columns.INDEX_VALUE);
        this.rootDevice = cursor.getString(Columns.INDEX_ROOT_DEVICE);
        this.landarioDevice = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);

        Log.d(toString());
    }

    @NonNull
    @Override
    public String toString()
    {
        // Multi-line dump, used by the debug log in setData.
        return "\n"+SceneDetailData.class.getSimpleName()+" : "
         +"\nid : "            +id
         +"\nsceneId : "       +sceneId
         +"\nrootUuid : "      +rootUuid
         +"\nsubUuid : "       +subUuid
         +"\nsort : "          +sort
         +"\nnickName : "      +nickName
         +"\ntype : "          +type
         +"\nvalue : "         +value
         +"\nrootDevice : "    +rootDevice
         +"\nlandarioDevice : "  +landarioDevice
        +"\n";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes id, then the nine strings in declaration order. The Parcel constructor reads them
     * back in exactly this order, so adding a field means changing both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(sceneId);
        dest.writeString(rootUuid);
        dest.writeString(subUuid);
        dest.writeString(sort);
        dest.writeString(nickName);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(rootDevice);
        dest.writeString(landarioDevice);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a mismatch would shift every later
     * string into the wrong field.
     */
    public SceneDetailData(Parcel in)
    {
        id              = in.readInt();
        sceneId         = in.readString();
        rootUuid        = in.readString();
        subUuid         = in.readString();
        sort            = in.readString();
        nickName        = in.readString();
        type            = in.readString();
        value           = in.readString();
        rootDevice      = in.readString();
        landarioDevice    = in.readString();
    }

    /**
     * Used by getData. It assumes a full projection (null in the query), so each INDEX constant
     * points at the intended column.
     */
    public SceneDetailData(Cursor cursor)
    {
        id              = cursor.getInt(Columns.INDEX_ID);
        sceneId         = cursor.getString(Columns.INDEX_SCENE_ID);
        rootUuid        = cursor.getString(Columns.INDEX_ROOT_UUID);
        subUuid         = cursor.getString(Columns.INDEX_SUB_UUID);
        sort            = cursor.getString(Columns.INDEX_SORT);
        nickName        = cursor.getString(Columns.INDEX_NICK_NAME);
        type            = cursor.getString(Columns.INDEX_TYPE);
        value           = cursor.getString(Columns.INDEX_VALUE);
        rootDevice      = cursor.getString(Columns.INDEX_ROOT_DEVICE);
        landarioDevice    = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);
    }

    /**
     * Provider URI, column names and cursor indices for the scene_detail table.
     */
    public static class Columns implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/scene_detail");
        /**
         * Prefixes ending in '=' that callers complete with an escaped literal, as the where
         * helpers above do.
         */
        public static final String WHERE_SCENE_ID = "sceneId=";
        public static final String WHERE_ROOT_UUID = "rootUuid=";
        public static final String WHERE_SUB_UUID = "subUuid=";
        public static final String WHERE_ID = "_id=";

        public static final String SCENE_ID = "sceneId";
        public static final String ROOT_UUID = "rootUuid";
        public static final String SUB_UUID = "subUuid";
        public static final String SORT = "sort";
        public static final String NICK_NAME = "nickname";
        public static final String TYPE = "type";
        public static final String VALUE = "value";
        public static final String ROOT_DEVICE = "rootDevice";
        public static final String LANDARIO_DEVICE = "landarioDevice";

        /**
         * Positions in a full-projection cursor: _id is 0, and the rest follow the order of the
         * column names declared above.
         */
        public static final int INDEX_ID = 0;
        public static final int INDEX_SCENE_ID = 1;
        public static final int INDEX_ROOT_UUID = 2;
        public static final int INDEX_SUB_UUID = 3;
        public static final int INDEX_SORT = 4;
        public static final int INDEX_NICK_NAME = 5;
        public static final int INDEX_TYPE = 6;
        public static final int INDEX_VALUE = 7;
        public static final int INDEX_ROOT_DEVICE = 8;
        public static final int INDEX_LANDARIO_DEVICE = 9;
    }

    @Keep
    public class Parser
    {
        @SerializedName("scene")
        SceneInfo scenes;

        class ActionList
        {
            /**
             * Actions stay untyped objects, which Gson fills with its generic maps and lists.
             */
            @SerializedName("action")   ArrayList<Object> action;
        }

        class SceneInfo
        {
            @SerializedName("id")           String               id;
            @SerializedName("name")         String             name;
            @SerializedName("enabled")      boolean          enabled;

            @SerializedName("type")         String               type;
            @SerializedName("iconPath")     String           iconPath;
            @SerializedName("targetType")   String         targetType;
            @SerializedName("targetNo")     String           targetNo;

            @SerializedName("actions")   ActionList actions;
        }
    }
}
