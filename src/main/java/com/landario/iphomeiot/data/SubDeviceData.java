/*
 * Maps a row of the sub_device content-provider table to fields and converts it to and from
 * incoming JSON, outgoing command JSON and a Parcel. An instance doubles as a parser:
 * parseFromJson resets all fields, fills them from the JSON and returns ContentValues holding only
 * the keys present, then upsertCgp, updateCgp or parseCloud check the parsed ids and write through
 * the ContentResolver. Static readers query by subUuid or rootUuid and read columns by the fixed
 * indexes in Columns. The useReporter flag lives both in the table and as a key in the encrypted
 * "DeviceReporter" preferences, which updateReporter(Context) copies back into the table.
 */
package com.landario.iphomeiot.data;

import android.content.ContentValues;
import android.content.Context;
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

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubDeviceData implements Parcelable {

    @NonNull
    public String subUuid;
    @NonNull
    public String type;
    @NonNull
    public String sort;
    @NonNull
    public String value;
    @NonNull
    public String scale;
    /**
     * Holds only the first element of the JSON scale array; an empty or absent array leaves it "".
     */
    @NonNull
    public String precision;
    /**
     * option1, option2 and precision default to "-1" when a row is inserted without them, and
     * setJson treats "-1" as absent.
     */
    @NonNull
    public String option1;
    @NonNull
    public String option2;
    /**
     * Stored in the table and in a Parcel as 1 or 0; JSON sets it true only for the string "true"
     * in any letter case.
     */
    public boolean ifRunvisible;
    public boolean subVisible;
    @NonNull
    public String rootUuid;
    /**
     * Comma-joined elements of the JSON subOption array, e.g. ["a","b"] becomes "a,b".
     */
    @NonNull
    public String subOption;
    @NonNull
    public String subGroup;
    /**
     * The same state is mirrored as a key in the "DeviceReporter" preferences when written through
     * putReporterPreference.
     */
    public boolean useReporter;

    /**
     * Starts with every string empty and every flag false, the same state reset() restores before
     * each parse.
     */
    public SubDeviceData() {
        subUuid = "";
        type = "";
        sort = "";
        value = "";
        scale = "";
        precision = "";
        option1 = "";
        option2 = "";
        ifRunvisible = false;
        subVisible = false;
        rootUuid = "";
        subOption = "";
        subGroup = "";
        useReporter = false;
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned on a row.
     */
    public SubDeviceData(Cursor cursor) {
        loadFromCursor(cursor);
    }

    /**
     * Counts rows whose subUuid matches, to choose between update and insert; yields 0 when the
     * query returns no cursor.
     */
    private int countBySubUuid(@NonNull Context context, @NonNull String subUuid) {
        int count = 0;
        Cursor c = context.getContentResolver().query(Columns.CONTENT_URI, null, whereSubUuid(subUuid), null, null);
        if (c != null) {
            count = c.getCount();
            c.close();
        }
        return count;
    }

    /**
     * Clears values from an earlier parse so fields missing from the new JSON read as empty rather
     * than stale.
     */
    private void reset() {
        subUuid = "";
        type = "";
        sort = "";
        value = "";
        scale = "";
        precision = "";
        option1 = "";
        option2 = "";
        ifRunvisible = false;
        subVisible = false;
        rootUuid = "";
        subOption = "";
        subGroup = "";
        useReporter = false;
    }

    /**
     * Inserts the sub-device row, or updates it when a row with the same subUuid exists. The JSON
     * must carry subUuid, type and sort; otherwise nothing is written.
     */
    private void upsertCgp(Context context, JSONObject json, String rootUuid, boolean useReporter) {
        ContentValues contentValues = parseFromJson(json);
        if (TextUtils.isEmpty(subUuid) || TextUtils.isEmpty(type) || TextUtils.isEmpty(sort)) {
            Log.e("subUuid, type, sort is null");
            return;
        }

        // parseFromJson sets subUuid only on the field, not in the values, so the key is added
        // here for the insert case.
        contentValues.put(Columns.SUB_UUID, subUuid);
        contentValues.put(Columns.ROOT_UUID, rootUuid);
        // fillDefaults writes defaults into contentValues for each field left empty by the parse;
        // e.g. JSON without precision or option1 stores "-1" for both.
        contentValues.putAll(fillDefaults(contentValues));
        // Only a true flag is written; false leaves both the column and the preference untouched.
        if (useReporter) {
            contentValues.put(Columns.USE_REPORTER, useReporter);
            putReporterPreference(context, subUuid, useReporter);
        }

        // Chooses update when any row already has this subUuid, insert otherwise.
        if (countBySubUuid(context, subUuid) > 0) {
            context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereSubUuid(subUuid), null);
        } else {
            context.getContentResolver().insert(Columns.CONTENT_URI, contentValues);
        }

        Log.d(toString());
    }

    /**
     * Applies a change to an existing row only; when no row matches subUuid the update changes
     * nothing and no row is inserted. Unlike upsertCgp it adds no defaults, so only keys present
     * in the JSON change.
     */
    private void updateCgp(Context context, JSONObject json, String rootUuid) {
        ContentValues contentValues = parseFromJson(json);
        if (TextUtils.isEmpty(subUuid) || TextUtils.isEmpty(type) || TextUtils.isEmpty(sort)) {
            return;
        }
        // Cancels whatever CmxProgressCgp holds for this subUuid before the row is written.
        CmxProgressCgp.getInstance().cancel(subUuid);
        contentValues.put(Columns.ROOT_UUID, rootUuid);
        context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereSubUuid(subUuid), null);
        Log.d(toString());

        //irSearchCommand 값이 200이면 루트 기기의 status를 비움
        if (sort.equals("irSearchCommand") && value.equals("200")) {
            // The root row is matched by rootUuid through the same escaped where-clause helper.
            ContentValues rootContentValues = new ContentValues();
            rootContentValues.put("status", "");
            context.getContentResolver().update(RootDeviceData.Columns.CONTENT_URI, rootContentValues, whereRootUuid(rootUuid), null);
        }
    }

    /**
     * Resets the fields, then copies each present JSON key into both the field and the returned
     * ContentValues. On JSONException parsing stops at the failing key: earlier keys are kept and
     * later ones stay at their reset values, e.g. a scale that is not an array skips precision
     * onward.
     */
    private ContentValues parseFromJson(JSONObject json) {
        reset();

        ContentValues contentValues = new ContentValues();

        try {
            if (json.has(Columns.SUB_UUID)) {
                subUuid = json.getString(Columns.SUB_UUID);
            }
            if (json.has(Columns.TYPE)) {
                type = json.getString(Columns.TYPE);
                contentValues.put(Columns.TYPE, type);
            }
            if (json.has(Columns.SORT)) {
                sort = json.getString(Columns.SORT);
                contentValues.put(Columns.SORT, sort);
            }
            if (json.has(Columns.VALUE)) {
                value = json.getString(Columns.VALUE);
                contentValues.put(Columns.VALUE, value);
            }
            if (json.has(Columns.SCALE)) {
                // Only element 0 is kept; e.g. [10, 20] stores "10".
                JSONArray scaleJson = json.getJSONArray(Columns.SCALE);
                if (scaleJson.length() > 0) {
                    scale = scaleJson.get(0).toString();
                    contentValues.put(Columns.SCALE, scale);
                }
            }
            if (json.has(Columns.PRECISION)) {
                precision = json.getString(Columns.PRECISION);
                contentValues.put(Columns.PRECISION, precision);
            }
            if (json.has(Columns.OPTION1)) {
                option1 = json.getString(Columns.OPTION1);
                contentValues.put(Columns.OPTION1, option1);
            }
            if (json.has(Columns.OPTION2)) {
                option2 = json.getString(Columns.OPTION2);
                contentValues.put(Columns.OPTION2, option2);
            }
            if (json.has(Columns.SUBVISILE)) {
                // getString also returns "true" for a JSON boolean true, so both "true" and true
                // store 1; anything else stores 0.
                subVisible = json.getString(Columns.SUBVISILE).equalsIgnoreCase("true");
                contentValues.put(Columns.SUBVISILE, subVisible ? 1 : 0);
            }
            if (json.has(Columns.IFRUNVISIBLE)) {
                ifRunvisible = json.getString(Columns.IFRUNVISIBLE).equalsIgnoreCase("true");
                contentValues.put(Columns.IFRUNVISIBLE, ifRunvisible ? 1 : 0);
            }
            if (json.has(Columns.SUB_OPTION)) {
                JSONArray subOptions = json.getJSONArray(Columns.SUB_OPTION);
                // Joins with commas and no trailing one: ["a","b","c"] gives "a,b,c"; an empty
                // array stores "".
                for (int j = 0; j < subOptions.length(); j++) {
                    subOption += subOptions.get(j).toString();
                    if (j < subOptions.length() - 1) {
                        subOption += ",";
                    }
                }
                contentValues.put(Columns.SUB_OPTION, subOption);
            }
            if (json.has(Columns.SUB_GROUP)) {
                subGroup = json.getString(Columns.SUB_GROUP);
                contentValues.put(Columns.SUB_GROUP, subGroup);
            }
        } catch (JSONException e) {
            Log.e(e);
        }

        return contentValues;
    }

    /**
     * Reads by fixed index, so the cursor must hold the full provider column set in the order
     * Columns declares; the readers pass a null projection for this.
     */
    private void loadFromCursor(Cursor cursor) {
        subUuid = cursor.getString(Columns.INDEX_SUB_UUID);
        type = cursor.getString(Columns.INDEX_TYPE);
        sort = cursor.getString(Columns.INDEX_SORT);
        value = cursor.getString(Columns.INDEX_VALUE);
        scale = cursor.getString(Columns.INDEX_SCALE);
        precision = cursor.getString(Columns.INDEX_PRECISION);
        option1 = cursor.getString(Columns.INDEX_OPTION1);
        option2 = cursor.getString(Columns.INDEX_OPTION2);
        ifRunvisible = cursor.getInt(Columns.INDEX_IFRUNVISIBLE) == 1;
        subVisible = cursor.getInt(Columns.INDEX_SUBVISILE) == 1;
        rootUuid = cursor.getString(Columns.INDEX_ROOT_UUID);
        subOption = cursor.getString(Columns.INDEX_SUB_OPTION);
        subGroup = cursor.getString(Columns.INDEX_SUB_GROUP);
        useReporter = cursor.getInt(Columns.INDEX_USE_REPORTER) == 1;
    }

    /**
     * Puts defaults into the given values for each field still empty after parsing: "" for value,
     * scale, subOption and subGroup, "-1" for precision, option1 and option2. Returns the same
     * object.
     */
    private ContentValues fillDefaults(ContentValues values) {
        if (TextUtils.isEmpty(value)) {
            values.put(Columns.VALUE, "");
        }

        if (TextUtils.isEmpty(scale)) {
            values.put(Columns.SCALE, "");
        }

        if (TextUtils.isEmpty(precision)) {
            values.put(Columns.PRECISION, "-1");
        }

        if (TextUtils.isEmpty(option1)) {
            values.put(Columns.OPTION1, "-1");
        }

        if (TextUtils.isEmpty(option2)) {
            values.put(Columns.OPTION2, "-1");
        }

        if (TextUtils.isEmpty(subOption)) {
            values.put(Columns.SUB_OPTION, "");
        }

        if (TextUtils.isEmpty(subGroup)) {
            values.put(Columns.SUB_GROUP, "");
        }

        return values;
    }

    /**
     * Loads the row with the given subUuid. Each matching row overwrites the same object, so the
     * last one wins; with no match it returns an all-empty object, and null only when the query
     * yields no cursor.
     */
    @Nullable
    public static SubDeviceData getDevice(Context context, String subUuid) {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereSubUuid(subUuid), null, null);
        SubDeviceData data = new SubDeviceData();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        data.setData(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (NullPointerException e) {
                Log.e(e);
            } catch (Throwable t) {
                Log.e(t);
            } finally {
                cursor.close();
            }

            return data;
        } else {
            Log.w("cursor is null");
            return null;
        }
    }

    /**
     * Loads a sub-device of the root; with several rows the last one the cursor returns wins. Only
     * NullPointerException is caught here, so other errors propagate after finally closes the
     * cursor.
     */
    @Nullable
    public static SubDeviceData getSubDevice(Context context, String rootUuid) {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereRootUuid(rootUuid), null, null);
        SubDeviceData data = new SubDeviceData();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        data.setData(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (NullPointerException e) {
                Log.w(e.getMessage());
            } finally {
                cursor.close();
            }
            return data;
        } else {
            Log.w("cursor is null");
            return null;
        }
    }

    /**
     * Returns all sub-devices of the root ordered by sort ascending, or null when there are none
     * or the query yields no cursor.
     */
    @Nullable
    public static SubDeviceData[] getSubDevices(Context context, String rootUuid) {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereRootUuid(rootUuid), null, Columns.SORT_ORDER_SORT);
        SubDeviceData[] data = null;

        if (cursor != null) {
            int cnt = cursor.getCount();
            if (cnt > 0) {
                try {
                    data = new SubDeviceData[cnt];
                    // The count taken above bounds the loop, so moveToNext is called once per row
                    // without checking its result.
                    cursor.moveToFirst();

                    for (int i = 0; i < cnt; i++) {
                        data[i] = new SubDeviceData();
                        data[i].setData(cursor);
                        cursor.moveToNext();
                    }

                } catch (NullPointerException e) {
                    Log.e(e);
                } catch (Throwable t) {
                    Log.e(t);
                }
            }
            cursor.close();
        } else {
            Log.w("cursor is null");
            return null;
        }

        return data;
    }

    /**
     * Key presence marks reporting as on: true stores an entry keyed by subUuid, false removes it.
     */
    private static void putReporterPreference(Context context, String subUuid, boolean value) {
        if (value) {
            CmxEncryptPreferences.getInstance().putBoolean(context, "DeviceReporter", subUuid, value);
        } else {
            CmxEncryptPreferences.getInstance().remove(context, "DeviceReporter", subUuid);
        }
    }

    /**
     * Builds rootUuid='...' with the id quoted and escaped; String.valueOf turns null into the
     * text "null".
     */
    private static String whereRootUuid(String rootUuid) {
        return Columns.WHERE_ROOT_UUID + DatabaseUtils.sqlEscapeString(String.valueOf(rootUuid));
    }

    /**
     * Same for subUuid; e.g. ab'c becomes subUuid='ab''c'.
     */
    private static String whereSubUuid(String subUuid) {
        return Columns.WHERE_SUB_UUID + DatabaseUtils.sqlEscapeString(String.valueOf(subUuid));
    }

    /**
     * Removes the preference entries for every sub-device of the root; the useReporter column is
     * left as it is.
     */
    public static void removePreferenceReporter(Context context, String rootUuid) {
        SubDeviceData[] datas = getSubDevices(context, rootUuid);
        if (datas != null) {
            for (SubDeviceData data : datas) {
                CmxEncryptPreferences.getInstance().remove(context, "DeviceReporter", data.subUuid);
            }
        }
    }

    /**
     * Writes the flag as 1 or 0, then mirrors it in the preferences by storing or removing the
     * key.
     */
    public static void updateReporter(Context context, SubDeviceData data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.USE_REPORTER, data.useReporter ? 1 : 0);
        context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereSubUuid(data.subUuid), null);
        putReporterPreference(context, data.subUuid, data.useReporter);
    }

    /**
     * Action 0 inserts or updates with defaults and the reporter flag, action 1 only updates an
     * existing row; any other value does nothing.
     */
    public void parseCgp(Context context, JSONObject json, String rootUuid, int action, boolean useReporter) {
        if (action == 0) {
            upsertCgp(context, json, rootUuid, useReporter);
        } else if (action == 1) {
            updateCgp(context, json, rootUuid);
        }
    }

    /**
     * Stores a sub-device from cloud JSON. Before the sub row is written, irSearchCommand sets the
     * root status: "" for value 200, "pairing" for anything else. An existing row gets only the
     * keys present in the JSON; a new row also gets subUuid and defaults.
     */
    public void parseCloud(Context context, JSONObject json, String rootUuid) {
        ContentValues contentValues = parseFromJson(json);
        if (TextUtils.isEmpty(subUuid) || TextUtils.isEmpty(type) || TextUtils.isEmpty(sort)) {
            Log.e("subUuid, type, sort is null.");
            return;
        }

        contentValues.put(Columns.ROOT_UUID, rootUuid);
        if(sort.equals("irSearchCommand")) {
            ContentValues rootContentValues = new ContentValues();

            if(value.equals("200"))
                rootContentValues.put("status", "");
            else
                rootContentValues.put("status", "pairing");

            context.getContentResolver().update(RootDeviceData.Columns.CONTENT_URI, rootContentValues, whereRootUuid(rootUuid), null);

        }
        if (countBySubUuid(context, subUuid) > 0) {
            context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereSubUuid(subUuid), null);
        } else {
            contentValues.put(Columns.SUB_UUID, subUuid);
            contentValues.putAll(fillDefaults(contentValues));
            context.getContentResolver().insert(Columns.CONTENT_URI, contentValues);
        }
    }

    public void setData(Cursor cursor) {
        loadFromCursor(cursor);
    }

    /**
     * Builds a "set" command with subUuid, type, sort and value; option1, option2 and precision
     * are included only when non-empty and not the "-1" default.
     */
    @Nullable
    public JSONObject setJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(SubDeviceData.Columns.SUB_UUID, subUuid);
            json.put(SubDeviceData.Columns.TYPE, type);
            json.put(SubDeviceData.Columns.SORT, sort);

            if (!TextUtils.isEmpty(option1) && !option1.equals("-1")) {
                json.put(SubDeviceData.Columns.OPTION1, option1);
            }

            if (!TextUtils.isEmpty(option2) && !option2.equals("-1")) {
                json.put(SubDeviceData.Columns.OPTION2, option2);
            }

            json.put(Columns.FUNC_CMD, "set");
            json.put(SubDeviceData.Columns.VALUE, value);

            if (!TextUtils.isEmpty(precision) && !precision.equals("-1")) {
                json.put(SubDeviceData.Columns.PRECISION, precision);
            }
        } catch (JSONException e) {
            Log.e(e);
        }
        return json;
    }

    /**
     * Smaller "set" command carrying only subUuid, sort and value, without type, options or
     * precision.
     */
    @Nullable
    public JSONObject setSceneJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(SubDeviceData.Columns.SUB_UUID, subUuid);
            json.put(SubDeviceData.Columns.SORT, sort);
            json.put(Columns.FUNC_CMD, "set");
            json.put(SubDeviceData.Columns.VALUE, value);
        } catch (JSONException e) {
            Log.e(e);
        }
        return json;
    }

    @NonNull
    @Override
    public String toString() {
        // Multi-line dump used by the Log.d calls after each write.
        return "\n" + SubDeviceData.class.getSimpleName() +
                " : " +
                "\n" + Columns.SUB_UUID + " : " + subUuid +
                "\n" + Columns.TYPE + " : " + type +
                "\n" + Columns.SORT + " : " + sort +
                "\n" + Columns.VALUE + " : " + value +
                "\n" + Columns.SCALE + " : " + scale +
                "\n" + Columns.PRECISION + " : " + precision +
                "\n" + Columns.OPTION1 + " : " + option1 +
                "\n" + Columns.OPTION2 + " : " + option2 +
                "\n" + Columns.IFRUNVISIBLE + " : " + ifRunvisible +
                "\n" + Columns.SUBVISILE + " : " + subVisible +
                "\n" + Columns.ROOT_UUID + " : " + rootUuid +
                "\n" + Columns.SUB_OPTION + " : " + subOption +
                "\n" + Columns.SUB_GROUP + " : " + subGroup +
                "\n" + Columns.USE_REPORTER + " : " + useReporter;
    }

    /**
     * Column names, the provider URI, where-clause prefixes and cursor indexes for the sub_device
     * table.
     */
    public static class Columns implements BaseColumns {
        public static final String TYPE = "type";
        public static final String SORT = "sort";
        public static final String VALUE = "value";
        public static final String SCALE = "scale";
        public static final String PRECISION = "precision";
        public static final String OPTION1 = "option1";
        public static final String OPTION2 = "option2";
        public static final String IFRUNVISIBLE = "ifRunvisible";
        public static final String SUBVISILE = "subVisible";
        public static final String SUB_UUID = "subUuid";

        public static final String ROOT_UUID = "rootUuid";
        public static final String SUB_OPTION = "subOption";
        public static final String SUB_GROUP = "subGroup";
        public static final String FUNC_CMD = "funcCommand";
        public static final String USE_REPORTER = "useReporter";

        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/sub_device");

        public static final String SORT_ORDER_SORT = SORT + " ASC";

        /**
         * Prefixes that whereSubUuid and whereRootUuid complete with an escaped literal.
         */
        public static final String WHERE_SUB_UUID = SUB_UUID + "=";
        public static final String WHERE_ROOT_UUID = ROOT_UUID + "=";

        /**
         * Positions in a full-row cursor; they must follow the table's column order, which differs
         * from the parcel order (subVisible comes before ifRunvisible here).
         */
        public static final int INDEX_SUB_UUID = 0;
        public static final int INDEX_TYPE = 1;
        public static final int INDEX_SORT = 2;
        public static final int INDEX_VALUE = 3;
        public static final int INDEX_SCALE = 4;
        public static final int INDEX_PRECISION = 5;
        public static final int INDEX_OPTION1 = 6;
        public static final int INDEX_OPTION2 = 7;
        public static final int INDEX_SUBVISILE = 8;
        public static final int INDEX_IFRUNVISIBLE = 9;
        public static final int INDEX_USE_REPORTER = 10;
        public static final int INDEX_ROOT_UUID = 11;
        public static final int INDEX_SUB_OPTION = 12;
        public static final int INDEX_SUB_GROUP = 13;

    }

    public static final Creator<SubDeviceData> CREATOR = new Creator<SubDeviceData>() {
        @Override
        public SubDeviceData createFromParcel(Parcel in) {
            return new SubDeviceData(in);
        }

        @Override
        public SubDeviceData[] newArray(int size) {
            return new SubDeviceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match SubDeviceData(Parcel) exactly; flags travel as ints 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(subUuid);
        parcel.writeString(type);
        parcel.writeString(sort);
        parcel.writeString(value);
        parcel.writeString(scale);
        parcel.writeString(precision);
        parcel.writeString(option1);
        parcel.writeString(option2);
        parcel.writeInt(ifRunvisible ? 1 : 0);
        parcel.writeInt(subVisible ? 1 : 0);
        parcel.writeString(rootUuid);
        parcel.writeString(subOption);
        parcel.writeString(subGroup);
        parcel.writeInt(useReporter ? 1 : 0);
    }

    /**
     * Sets useReporter to 1 for every subUuid key found in the "DeviceReporter" preferences; the
     * stored values are only logged, and rows without a key are not reset to 0.
     */
    public static void updateReporter(Context context) {
        Map<String, ?> map = CmxEncryptPreferences.getInstance().getAll(context, "DeviceReporter");
        Iterator<? extends Map.Entry<String, ?>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ?> entry = it.next();
            Log.d("key=" + entry.getKey() + ", value=" + entry.getValue());

            ContentValues contentValues = new ContentValues();
            contentValues.put(Columns.USE_REPORTER, 1);
            context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereSubUuid(entry.getKey()), null);
        }
    }

    /**
     * Returns the first sub-device of the root whose sort equals the given one, scanning in
     * ascending sort order, or null when none matches.
     */
    @Nullable
    public static SubDeviceData getSubDevice(Context context, @NonNull String rootUuid, @NonNull String sort) {
        SubDeviceData[] datas = getSubDevices(context, rootUuid);
        if (datas != null) {
            for (SubDeviceData data : datas) {
                if (data.sort.equals(sort)) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; requireNonNull throws
     * NullPointerException if any string arrives as null.
     */
    public SubDeviceData(Parcel parcel) {
        subUuid = Objects.requireNonNull(parcel.readString());
        type = Objects.requireNonNull(parcel.readString());
        sort = Objects.requireNonNull(parcel.readString());
        value = Objects.requireNonNull(parcel.readString());
        scale = Objects.requireNonNull(parcel.readString());
        precision = Objects.requireNonNull(parcel.readString());
        option1 = Objects.requireNonNull(parcel.readString());
        option2 = Objects.requireNonNull(parcel.readString());
        ifRunvisible = parcel.readInt() == 1;
        subVisible = parcel.readInt() == 1;
        rootUuid = Objects.requireNonNull(parcel.readString());
        subOption = Objects.requireNonNull(parcel.readString());
        subGroup = Objects.requireNonNull(parcel.readString());
        useReporter = parcel.readInt() == 1;
    }
}
