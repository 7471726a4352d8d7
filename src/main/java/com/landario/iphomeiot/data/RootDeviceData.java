/*
 * Keeps a content-provider table of root devices in step with device messages and cloud device
 * lists, and carries one row between components as a Parcelable. parseCgp sends action 0, 1 or 2
 * to the add, update or delete path, and parseCloud rebuilds the whole table from a cloud array.
 * Both then hand each nested sub device to SubDeviceData. The JSON paths share this instance's
 * fields: toContentValues clears and refills them, and its callers then read rootUuid, rootDevice
 * and landarioDevice from those fields. So one instance should not run two parses at once.
 * Favorites and home-screen flags are kept outside the table, in preferences and home cells, so
 * they can be restored after a cloud rebuild.
 */
package com.landario.iphomeiot.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.custom.CmxProgressCgp;
import com.landario.protocol.cgp.Cgp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RootDeviceData implements Parcelable {

    /**
     * Status written on a smartIR root device's row when it is added with sub devices; see
     * parseSubDevices.
     */
    public static final String STATUS_PAIRING = "pairing";

    /**
     * Row _id from the provider; -1 when the instance was not loaded from a row.
     */
    public int id;
    @NonNull public String rootUuid = "";
    @NonNull public String rootDevice = "";
    @NonNull public String landarioDevice = "";
    @NonNull public String nickName = "";
    @NonNull public String comType = "";
    public boolean favorite;
    public boolean useHome;
    @NonNull public String status = "";
    @NonNull public String batteryEvent = "";
    @NonNull public String batteryLevel = "";
    @NonNull public String manufacture = "";

    public RootDeviceData() {
        resetFields();
    }

    /**
     * Reads by the fixed Columns indexes, so the cursor must use the full table projection in
     * table column order; every query in this class passes a null projection.
     */
    public RootDeviceData(Cursor cursor) {

        id = cursor.getInt(Columns.INDEX_ID);
        rootUuid = cursor.getString(Columns.INDEX_ROOT_UUID);
        rootDevice = cursor.getString(Columns.INDEX_ROOT_DEVICE);
        landarioDevice = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);
        nickName = cursor.getString(Columns.INDEX_NICK_NAME);
        comType = cursor.getString(Columns.INDEX_COM_TYPE);
        favorite = 1 == cursor.getInt(Columns.INDEX_FAVORITE);
        useHome = 1 == cursor.getInt(Columns.INDEX_USE_HOME);
        status = cursor.getString(Columns.INDEX_STATUS);
        batteryEvent = cursor.getString(Columns.INDEX_BATTERY_EVENT);
        batteryLevel = cursor.getString(Columns.INDEX_BATTERY_LEVEL);
        manufacture = cursor.getString(Columns.INDEX_MANUFACTURE);
    }

   /**
    * Returns how many rows have this rootUuid, or 0 when the provider returns no cursor; the
    * callers use it only to choose between update and insert.
    */
   private int countByRootUuid(@NonNull Context context, @NonNull String rootUuid) {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereRootUuid(rootUuid),null,null);
        int count = 0;
        if(cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Gives the fields their blank state so later checks with TextUtils.isEmpty see only what the
     * current JSON supplied.
     */
    private void resetFields() {
        id = -1;
        rootUuid = "";
        rootDevice = "";
        landarioDevice = "";
        nickName = "";
        comType = "";
        favorite = false;
        useHome = false;
        status = "";
        batteryEvent = "";
        batteryLevel = "";
        manufacture = "";
    }

    /**
     * Add path. A device whose JSON lacks any of rootUuid, rootDevice or landarioDevice is
     * ignored. Because favorite, useHome and status are forced to 0, 0 and "", adding a device
     * that already has a row also clears its favorite and home flags in the table.
     */
    private void insertOrUpdateFromJson(Context context, JSONObject object) {
        ContentValues contentValues = toContentValues(object);

        if (TextUtils.isEmpty(rootUuid) || TextUtils.isEmpty(rootDevice) || TextUtils.isEmpty(landarioDevice)) {
            return;
        }

        contentValues.put("favorite", 0);
        contentValues.put("useHome", 0);
        // Text columns the JSON did not supply are stored as "", so an inserted row has no null
        // strings.
        contentValues.putAll(fillMissingDefaults(contentValues));
        contentValues.put("status", "");

        contentValues.put("rootUuid", rootUuid);
        // Example: a second add for the same rootUuid finds count 1 and updates the existing row
        // instead of inserting a duplicate.
        if (countByRootUuid(context, rootUuid) > 0) {
            context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereRootUuid(rootUuid), null);
        } else {
            context.getContentResolver().insert(Columns.CONTENT_URI, contentValues);
        }
        Log.d(toString());
    }

    /**
     * Delete path. Related data is removed before the row itself: pending progress for the device,
     * home cells, the favorite preference, the sub device reporter preference and scene
     * references. A broadcast announces the deletion. If the JSON has no readable rootUuid, every
     * step still runs with rootUuid left empty.
     */
    private void deleteFromJson(Context context, JSONObject object) {
        String rootUuid = "";
        try {
            if (object.has("rootUuid")) {
                rootUuid = object.getString("rootUuid");
                CmxProgressCgp.getInstance().cancel(rootUuid);
            }
        } catch (JSONException e) {
            Log.e(e);
        }
        new HomeCellData().deleteByRootUuid(context, rootUuid);
        removeFavoritePreference(context, rootUuid);
        SubDeviceData.removePreferenceReporter(context, rootUuid);
        SceneDetailData.removeRootDevice(context, rootUuid);
        context.sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_DELETE_DEVICE"));
        context.getContentResolver().delete(Columns.CONTENT_URI, whereRootUuid(rootUuid), null);
    }

    /**
     * Update path. Only the columns whose keys appear in the JSON are changed. Favorite, useHome
     * and status are never touched here.
     */
    private void updateFromJson(Context context, JSONObject object) {
        ContentValues contentValues = toContentValues(object);

        if (TextUtils.isEmpty(rootUuid)) {
            Log.e("rootUuid is null.");
            return;
        }

        if (contentValues.size() <= 0) {
            Log.w("ContentValues is empty");
            return;
        }

        context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereRootUuid(rootUuid), null);

        Log.d(toString());
    }

    /**
     * Passes each element of the subDevice array to SubDeviceData.parseCgp with this root's
     * rootUuid. On an add (action 0), the final flag is true only when landarioDevice is one of
     * the home sensor categories. Otherwise a smartIR root is marked as pairing, once for each sub
     * device. landarioDevice comes from the fields that the preceding add or update call filled. A
     * JSONException ends the loop, so the remaining sub devices are skipped.
     */
    private void parseSubDevices(Context context, JSONObject object, int action) {
        try {
            if (object.has("subDevice")) {
                JSONArray subDevice = object.getJSONArray("subDevice");
                for (int i = 0; i < subDevice.length(); i++) {

                    // 기기 추가 시 스마트IR 기기는 페어링 상태로 표시

                    if(action == 0) {
                        if(Arrays.asList(Cgp.getCategoryHomeSensor()).contains(landarioDevice)) {
                            new SubDeviceData().parseCgp(context, subDevice.getJSONObject(i), rootUuid, action, true);
                        } else {
                            new SubDeviceData().parseCgp(context, subDevice.getJSONObject(i), rootUuid, action, false);

                            if(landarioDevice.equals("smartIR")) {
                                ContentValues cv = new ContentValues();
                                cv.put(Columns.STATUS, STATUS_PAIRING);
                                context.getContentResolver().update(Columns.CONTENT_URI, cv, whereRootUuid(rootUuid), null);
                            }
                        }

                    } else {
                        new SubDeviceData().parseCgp(context, subDevice.getJSONObject(i), rootUuid, action, false);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    @NonNull
    private ContentValues toContentValues(JSONObject object) {
        // Fields are cleared first so that, afterwards, they describe only this JSON object.
        // Callers read rootUuid, rootDevice and landarioDevice from the fields after this call. Only
        // keys present in the JSON go into the values, so an update leaves absent columns
        // unchanged.
        resetFields();
        ContentValues contentValues = new ContentValues();
        // A JSONException stops parsing at the failing key. Values and fields set before it are
        // kept, so callers can receive a partial set.
        try {
            if (object.has("rootUuid")) {
                rootUuid = object.getString("rootUuid");
                contentValues.put(Columns.ROOT_UUID, rootUuid);
            }
            if (object.has("rootDevice")) {
                rootDevice = object.getString("rootDevice");
                contentValues.put(Columns.ROOT_DEVICE, rootDevice);
            }
            if (object.has("landarioDevice")) {
                landarioDevice = object.getString("landarioDevice");
                contentValues.put(Columns.LANDARIO_DEVICE, landarioDevice);
            }
            if (object.has("nickname")) {
                nickName = object.getString("nickname");
                contentValues.put(Columns.NICK_NAME, nickName);
            }
            if (object.has("information")) {
                JSONObject information = object.getJSONObject("information");
                if (information.has("comType")) {
                    comType = information.getString("comType");
                    contentValues.put(Columns.COM_TYPE, comType);
                }
                if (information.has("manufacture")) {
                    manufacture = information.getString("manufacture");
                    contentValues.put(Columns.MANUFACTURE, manufacture);
                }
            }

            if(object.has("batteryAttribute")) {
                JSONObject batteryAttribute = object.getJSONObject("batteryAttribute");
                if(batteryAttribute.has("batteryEvent")) {
                    batteryEvent = batteryAttribute.getString("batteryEvent");
                    contentValues.put(Columns.BATTERY_EVENT, batteryEvent);
                }

                if(batteryAttribute.has("batteryLevel")) {
                    batteryLevel = batteryAttribute.getString("batteryLevel");
                    contentValues.put(Columns.BATTERY_LEVEL, batteryLevel);
                }
            }

        } catch (JSONException e) {
            Log.e(e);
        }
        return contentValues;
    }

    /**
     * Returns null only when the provider gives no cursor. With no matching row it returns a blank
     * instance with id -1. If several rows match, the last one read wins, because setData
     * overwrites the fields on every pass.
     */
    public static RootDeviceData getRootDevice(Context context, String rootUuid) {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereRootUuid(rootUuid), null, null);
        RootDeviceData data = new RootDeviceData();
        if (cursor != null) {
            try {
                if(cursor.moveToFirst()) {
                    do {
                        data.setData(cursor);
                    }while (cursor.moveToNext());
                }
            }catch (NullPointerException e) {
                Log.w(e.getMessage());
            }catch (Throwable e) {
                cursor.close();
            }
            cursor.close();
        }else {
            Log.w("cursor is null");
            return null;
        }
        return data;
    }

    /**
     * Favorites are stored under the "DeviceFavorite" preference group, keyed by rootUuid;
     * restoreFavorites reads the same group.
     */
    private void removeFavoritePreference(Context context, String rootUuid) {
        CmxEncryptPreferences.getInstance().remove(context, "DeviceFavorite", rootUuid);
    }

    /**
     * Checks the fields, not the values, so it relies on toContentValues having just reset and
     * refilled them. Example: JSON with no "information" object leaves comType and manufacture
     * empty, so both columns get "".
     */
    private ContentValues fillMissingDefaults(ContentValues contentValues) {
        if (TextUtils.isEmpty(comType)) contentValues.put("comType", "");
        if (TextUtils.isEmpty(nickName)) contentValues.put("nickname", "");
        if (TextUtils.isEmpty(batteryEvent)) contentValues.put("batteryEvent", "");
        if (TextUtils.isEmpty(batteryLevel)) contentValues.put("batteryLevel", "");
        if (TextUtils.isEmpty(manufacture)) contentValues.put("manufacture", "");
        return contentValues;
    }

    /**
     * Every key in the favorites group sets favorite=1 on the row with that rootUuid. Stored
     * values are not read, since updateFavorite only keeps entries for favorites. A key whose
     * device is no longer in the table matches no row.
     */
    private void restoreFavorites(Context context) {
        for (Map.Entry<String, ?> entry : CmxEncryptPreferences.getInstance()
                .getAll(context, "DeviceFavorite").entrySet()) {
            Log.d("key=" + entry.getKey() + ", value=" + entry.getValue());
            ContentValues contentValues = new ContentValues();
            contentValues.put(Columns.FAVORITE, 1);
            context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereRootUuid(entry.getKey()), null);
        }
    }

    /**
     * Every home cell row sets useHome=1 on its root device. Devices with no home cell keep the 0
     * they were inserted with.
     */
    private void restoreUseHome(Context context) {
        Cursor cursor = context.getContentResolver().query(HomeCellData.Columns.CONTENT_URI, null, null, null, null);
        if(cursor != null) {
            if(cursor.moveToFirst()) {
                do {
                    HomeCellData data = new HomeCellData(cursor);
                    updateUseHome(context, data.rootUuid, true);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so the
     * result is a complete condition; a null rootUuid becomes the text "null". Example: abc gives
     * rootUuid='abc'.
     */
    private static String whereRootUuid(String rootUuid) {
        return Columns.WHERE_ROOT_UUID + DatabaseUtils.sqlEscapeString(String.valueOf(rootUuid));
    }

    /**
     * Writes the flag to the table and mirrors it in preferences: a favorite is stored and an
     * unfavorite is removed. This mirror is what lets parseCloud restore favorites after it wipes
     * the table.
     */
    public static void updateFavorite(Context context, RootDeviceData data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.FAVORITE, data.favorite ? 1 : 0);
        context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereRootUuid(data.rootUuid), null);
        if (data.favorite) {
            CmxEncryptPreferences.getInstance().putBoolean(context, "DeviceFavorite", data.rootUuid, data.favorite);
        } else {
            CmxEncryptPreferences.getInstance().remove(context, "DeviceFavorite", data.rootUuid);
        }
    }

    /**
     * Changes only the table; the home flag is rebuilt from home cells by restoreUseHome, not from
     * preferences.
     */
    public void updateUseHome(Context context, String rootUuid, boolean selected) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.USE_HOME, selected ? 1 : 0);
        context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereRootUuid(rootUuid), null);
    }

    /**
     * Renames the device in the table and in its home cells, so both show the same name.
     */
    public static void updateNickName(Context context, String rootUuid, String nickName) {
        ContentValues values = new ContentValues();
        values.put(Columns.NICK_NAME, nickName);
        context.getContentResolver().update(Columns.CONTENT_URI, values, whereRootUuid(rootUuid), null);

        new HomeCellData().updateNickName(context, rootUuid, nickName);
    }

    /**
     * Action 0 adds, 1 updates and 2 deletes; any other value does nothing. Sub devices are parsed
     * only for add and update, after the root row has been written.
     */
    public void parseCgp(Context context, JSONObject object, int action) {
        if (action == 0) {
            insertOrUpdateFromJson(context, object);
            parseSubDevices(context, object, action);
        } else if (action == 1) {
            updateFromJson(context, object);
            parseSubDevices(context, object, action);
        } else if (action == 2) {
            deleteFromJson(context, object);
        }
    }

    /**
     * Does nothing when the "object" array is missing or empty; otherwise every row is replaced by
     * the array's contents.
     */
    public void parseCloud(Context context, JSONObject object) {
        try {
            if (!object.has("object")) {
                return;
            }
            JSONArray array = object.getJSONArray("object");
            if (array.length() <= 0) {
                return;
            }

            /**
             * DB 업데이트 전에 NickName 보존용 변수(HashMap)
             * */
            HashMap<String, RootDeviceData> nickNameMap = new HashMap<>();
            // Snapshot of the current rows, keyed by rootUuid, taken before the wipe so nicknames
            // can be carried over.
            Cursor c = context.getContentResolver().query(Columns.CONTENT_URI, null, null, null, null);
            if(c != null) {
                if(c.moveToFirst()) {
                    do {
                        RootDeviceData d = new RootDeviceData(c);
                        nickNameMap.put(d.rootUuid, d);
                    } while(c.moveToNext());
                }
                c.close();
            }

            // Deleting every row also drops all favorite and useHome flags. The restore calls
            // after the loop bring them back, but they are skipped if a JSONException ends the
            // loop early.
            context.getContentResolver().delete(Columns.CONTENT_URI, null, null);

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                ContentValues values = toContentValues(jsonObject);

                // An incomplete entry is skipped. Later entries, and the restore steps after the
                // loop, still run.
                if (TextUtils.isEmpty(rootUuid) || TextUtils.isEmpty(rootDevice) || TextUtils.isEmpty(landarioDevice)) {
                    Log.e("rootUuid, rootDevice, landarioDevice is null.");
                    continue;
                }

                // After the wipe, a match here means an earlier entry in the same array had this
                // rootUuid, so the later entry overwrites it.
                if (countByRootUuid(context, rootUuid) > 0) {
                    context.getContentResolver().update(Columns.CONTENT_URI, values, whereRootUuid(rootUuid), null);
                } else {
                    // A nickname kept in the snapshot wins over the cloud value, and the home
                    // cells are renamed to match. If the cloud entry has no nickname, values.get
                    // returns null, equals is false, and the saved name is used.
                    RootDeviceData savedData = nickNameMap.get(rootUuid);
                    if (savedData != null) {
                        if (!savedData.nickName.equals(values.get(Columns.NICK_NAME))) {
                            values.put(Columns.NICK_NAME, savedData.nickName);
                            new HomeCellData().updateNickName(context, rootUuid, savedData.nickName);
                        }
                    }

                    values.put(Columns.ROOT_UUID, rootUuid);
                    values.put("favorite", 0);
                    values.put("useHome", 0);
                    values.putAll(fillMissingDefaults(values));
                    values.put("status", "");
                    context.getContentResolver().insert(Columns.CONTENT_URI, values);
                }

                // Sub devices and scene defaults use the fields set from this entry, so they must
                // be handled before the next toContentValues call overwrites them.
                if (jsonObject.has("subDevice")) {
                    JSONArray subDevice = jsonObject.getJSONArray("subDevice");
                    for (int subIndex = 0; subIndex < subDevice.length(); subIndex++) {
                        new SubDeviceData().parseCloud(context, subDevice.getJSONObject(subIndex), rootUuid);
                    }
                }

                if (jsonObject.has("awayMode")) {
                    new SceneDefaultData().parser(context, landarioDevice, jsonObject.getJSONObject("awayMode"));
                }
                if (jsonObject.has("preventMode")) {
                    new SceneDefaultData().parser(context, landarioDevice, jsonObject.getJSONObject("preventMode"));
                }
            }

            /**
             * DB 업데이트 후 설정 값 복원
             * 기기 즐겨찾기와 홈화면 표시 여부
             * */
            restoreUseHome(context);
            // Runs after every row has been inserted, because both restores are updates and find
            // nothing to change on rows that do not exist yet.
            restoreFavorites(context);
            SubDeviceData.updateReporter(context);
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    /**
     * Same mapping by index as the Cursor constructor, but fills an existing instance;
     * getRootDevice relies on this.
     */
    public void setData(Cursor cursor) {
        id = cursor.getInt(Columns.INDEX_ID);
        rootUuid = cursor.getString(Columns.INDEX_ROOT_UUID);
        rootDevice = cursor.getString(Columns.INDEX_ROOT_DEVICE);
        landarioDevice = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);
        nickName = cursor.getString(Columns.INDEX_NICK_NAME);
        comType = cursor.getString(Columns.INDEX_COM_TYPE);
        favorite = 1 == cursor.getInt(Columns.INDEX_FAVORITE);
        useHome = 1 == cursor.getInt(Columns.INDEX_USE_HOME);
        status = cursor.getString(Columns.INDEX_STATUS);
        batteryEvent = cursor.getString(Columns.INDEX_BATTERY_EVENT);
        batteryLevel = cursor.getString(Columns.INDEX_BATTERY_LEVEL);
        manufacture = cursor.getString(Columns.INDEX_MANUFACTURE);
    }

    /**
     * Writes only rootUuid, rootDevice and nickname, plus a subDevice array when the list is
     * non-empty; sub devices whose setJson returns null are left out. If a put fails, the object
     * built so far is returned.
     */
    @Nullable
    public JSONObject setJson(ArrayList<SubDeviceData> subDeviceDataList) {
        JSONObject device = null;
        try {
            device = new JSONObject();
            device.put("rootUuid", rootUuid);
            device.put("rootDevice", rootDevice);
            device.put("nickname", nickName);

            if(subDeviceDataList.size() > 0) {
                JSONArray subDeviceArray = new JSONArray();
                for(int i = 0; i < subDeviceDataList.size(); i++) {
                    SubDeviceData subDeviceData = subDeviceDataList.get(i);
                    JSONObject subDevice = subDeviceData.setJson();
                    if(subDevice != null) {
                        subDeviceArray.put(subDevice);
                    }
                }
                device.put("subDevice", subDeviceArray);
            }
        } catch (JSONException e) {
            Log.e(e);
        }
        return device;
    }

    /**
     * Multi-line dump written to the debug log after each add and update.
     */
    @Override
    @NonNull
    public String toString() {
        return "\n" + RootDeviceData.class.getSimpleName() + " : "
                + "\nid : " + id
                + "\nrootUuid : " + rootUuid
                + "\nrootDevice : " + rootDevice
                + "\nlandarioDevice : " + landarioDevice
                + "\nnickName : " + nickName
                + "\ncomType : " + comType
                + "\nfavorite : " + favorite
                + "\nuseHome : " + useHome
                + "\nstatus : " + status
                + "\nbatteryEvent : " + batteryEvent
                + "\nbatteryLevel : " + batteryLevel
                + "\n";
    }

    /**
     * The INDEX constants must follow the table's column order, because rows are read by position.
     * The column names also serve as JSON keys: "nickname" is read into NICK_NAME, and the add
     * paths write "favorite", "useHome" and "status" as literal strings.
     */
    public static class Columns implements BaseColumns {


        public static final int INDEX_ID = 0;
        public static final int INDEX_ROOT_UUID = 1;
        public static final int INDEX_ROOT_DEVICE = 2;
        public static final int INDEX_LANDARIO_DEVICE = 3;
        public static final int INDEX_NICK_NAME = 4;
        public static final int INDEX_COM_TYPE = 5;
        public static final int INDEX_FAVORITE = 6;
        public static final int INDEX_USE_HOME = 7;
        public static final int INDEX_STATUS = 8;
        public static final int INDEX_BATTERY_EVENT = 9;
        public static final int INDEX_BATTERY_LEVEL = 10;
        public static final int INDEX_MANUFACTURE = 11;

        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/root_device");

        public static final String ROOT_UUID = "rootUuid";
        public static final String ROOT_DEVICE = "rootDevice";
        public static final String LANDARIO_DEVICE = "landarioDevice";
        public static final String NICK_NAME = "nickname";
        public static final String COM_TYPE = "comType";
        public static final String FAVORITE = "favorite";
        public static final String USE_HOME = "useHome";
        public static final String STATUS = "status";
        public static final String BATTERY_EVENT = "batteryEvent";
        public static final String BATTERY_LEVEL = "batteryLevel";
        public static final String MANUFACTURE = "manufacture";

        /**
         * WHERE_ID and WHERE_ROOT_UUID end in "=" and need a value appended; for rootUuid,
         * whereRootUuid appends an escaped literal.
         */
        public static final String WHERE_ID = _ID + "=";
        /**
         * Sorts by landarioDevice, then by nickname within each device type, both ascending.
         */
        public static final String SORT_DEVICE_NICK_NAME = LANDARIO_DEVICE + ", " + NICK_NAME + " ASC";
        public static final String SORT_DEVICE = LANDARIO_DEVICE + " ASC";
        public static final String SORT_NICK_NAME = NICK_NAME + " ASC";
        public static final String WHERE_USE_HOME = USE_HOME+"=1";
        public static final String WHERE_ROOT_UUID = ROOT_UUID+"=";
        public static final String WHERE_FAVORITE = FAVORITE+"=1";

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string in the parcel
     * throws NullPointerException instead of breaking the non-null fields.
     */
    public RootDeviceData(Parcel in) {
        id = in.readInt();
        rootUuid = Objects.requireNonNull(in.readString());
        rootDevice = Objects.requireNonNull(in.readString());
        landarioDevice = Objects.requireNonNull(in.readString());
        nickName = Objects.requireNonNull(in.readString());
        comType = Objects.requireNonNull(in.readString());
        favorite = 1 == in.readInt();
        useHome = 1 == in.readInt();
        status = Objects.requireNonNull(in.readString());
        batteryEvent = Objects.requireNonNull(in.readString());
        batteryLevel = Objects.requireNonNull(in.readString());
        manufacture = Objects.requireNonNull(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(rootUuid);
        dest.writeString(rootDevice);
        dest.writeString(landarioDevice);
        dest.writeString(nickName);
        dest.writeString(comType);
        // Booleans are written as 1 or 0 ints; the Parcel constructor treats only 1 as true.
        dest.writeInt(favorite ? 1 : 0);
        dest.writeInt(useHome ? 1 : 0);
        dest.writeString(status);
        dest.writeString(batteryEvent);
        dest.writeString(batteryLevel);
        dest.writeString(manufacture);
    }

    /**
     * Required by Parcelable so Intents and Bundles can rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RootDeviceData> CREATOR = new Parcelable.Creator<RootDeviceData>() {

        @Override
        public RootDeviceData createFromParcel(Parcel in) {
            return new RootDeviceData(in);
        }

        @Override
        public RootDeviceData[] newArray(int size) {
            return new RootDeviceData[size];
        }

    };
}
