/*
 * Represents one row of the one_pass content-provider table as public string fields plus an
 * integer row id. It moves those fields between a Cursor (by fixed column index), a Parcel (by
 * fixed order) and ContentValues. Static and instance helpers build quoted equality WHERE clauses
 * and run queries, inserts, updates and deletes through the ContentResolver. The parse methods
 * turn server JSON into nested Gson classes, write each item into the table by resourceNo or by
 * row id, and copy some values into this object's fields. The id field is state shared by those
 * methods: saveValues updates the row at CONTENT_URI/id and sets id after an insert, so updates
 * need id set first. parseKeyList ends by asking the server for matching keys, and the response
 * comes back later through parseMatchingKeyList.
 */
package com.landario.iphomeiot.data;

import android.content.ContentUris;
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
import androidx.annotation.Nullable;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.MainApplication;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.onepass.OnePassContract;
import com.landario.protocol.http.CmxV2Manager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnePassData implements Parcelable {
    /**
     * -1 means this object is not tied to a stored row. The field is filled from column 0 of a
     * cursor, or from the last path segment of the URI an insert returns. saveValues and
     * saveMasterNickName append it to CONTENT_URI to update exactly one row.
     */
    public int id = -1;

    /**
     * Every string field is empty after the default constructor, but it may be null after setData
     * if the column is NULL, or after a parse method copies a JSON value that was absent.
     */
    public String model;
    public String bleName;
    public String nickName;
    public String macAddress;
    public String groupNo;
    public String resourceNo;
    public String resourceType;
    public String userNickName;
    public String userNo;
    public String masterNickName;
    public String matchingKey;
    public String masterReg;
    public String masterKey;
    public String guestCode;
    public String keyRegDate;
    public String keyNo;
    public String keyType;
    public String writeState;
    public String issuanceType;
    public String registerDate;
    public String updateDate;
    public String expireDate;
    public String expireType;
    public String grade;
    public String accessCount;
    public String centerCode;
    public String centerIp;
    public String dong;
    public String ho;
    public String lobbyPw;
    public String hwVersion;
    public String fwVersion;
    public String bleType;

    /*
     * Database
     */
    public static class Columns implements BaseColumns {
        /** The content:// style URL for this table */
        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/one_pass");

        /**
         * Queries here pass a null projection, so these indexes assume the provider returns every
         * column in exactly this order, with _id first. The order differs from the field
         * declarations: bleName is 2 and macAddress is 3, while nickName comes after userNo at 9.
         * If a column is added or moved in the table, setData reads shifted values unless these
         * numbers change with it.
         */
        public static final int INDEX_ID = 0;
        public static final int INDEX_MODEL = INDEX_ID + 1;
        public static final int INDEX_BLE_NAME = INDEX_ID + 2;
        public static final int INDEX_MAC_ADDRESS = INDEX_ID + 3;
        public static final int INDEX_GROUP_NO = INDEX_ID + 4;
        public static final int INDEX_RESOURCE_NO = INDEX_ID + 5;
        public static final int INDEX_RESOURCE_TYPE = INDEX_ID + 6;
        public static final int INDEX_USER_NICK_NAME = INDEX_ID + 7;
        public static final int INDEX_USER_NO = INDEX_ID + 8;
        public static final int INDEX_NICK_NAME = INDEX_ID + 9;
        public static final int INDEX_MASTER_NICK_NAME = INDEX_ID + 10;
        public static final int INDEX_MATCHING_KEY = INDEX_ID + 11;
        public static final int INDEX_MASTER_REG = INDEX_ID + 12;
        public static final int INDEX_MASTER_KEY = INDEX_ID + 13;
        public static final int INDEX_GUEST_CODE = INDEX_ID + 14;
        public static final int INDEX_KEY_REG_DATE = INDEX_ID + 15;
        public static final int INDEX_KEY_NO = INDEX_ID + 16;
        public static final int INDEX_KEY_TYPE = INDEX_ID + 17;
        public static final int INDEX_WRITE_STATE = INDEX_ID + 18;
        public static final int INDEX_ISSUANCE_TYPE = INDEX_ID + 19;
        public static final int INDEX_REGISTER_DATE = INDEX_ID + 20;
        public static final int INDEX_UPDATE_DATE = INDEX_ID + 21;
        public static final int INDEX_EXPIRE_DATE = INDEX_ID + 22;
        public static final int INDEX_EXPIRE_TYPE = INDEX_ID + 23;
        public static final int INDEX_GRADE = INDEX_ID + 24;
        public static final int INDEX_ACCESS_COUNT = INDEX_ID + 25;
        public static final int INDEX_CENTER_CODE = INDEX_ID + 26;
        public static final int INDEX_CENTER_IP = INDEX_ID + 27;
        public static final int INDEX_DONG = INDEX_ID + 28;
        public static final int INDEX_HO = INDEX_ID + 29;
        public static final int INDEX_LOBBY_PW = INDEX_ID + 30;
        public static final int INDEX_HW_VERSION = INDEX_ID + 31;
        public static final int INDEX_FW_VERSION = INDEX_ID + 32;
        public static final int INDEX_BLE_TYPE = INDEX_ID + 33;

        /**
         * Each column name is spelled the same as its Java field. These strings are the
         * ContentValues keys and the left side of every where* clause.
         */
        public static final String MODEL = "model";
        public static final String NICK_NAME = "nickName";
        public static final String BLE_NAME = "bleName";
        public static final String MAC_ADDRESS = "macAddress";
        public static final String GROUP_NO = "groupNo";
        public static final String RESOURCE_NO = "resourceNo";
        public static final String RESOURCE_TYPE = "resourceType";
        public static final String USER_NICK_NAME = "userNickName";
        public static final String USER_NO = "userNo";
        public static final String MASTER_NICK_NAME = "masterNickName";
        public static final String MATCHING_KEY = "matchingKey";
        public static final String MASTER_REG = "masterReg";
        public static final String MASTER_KEY = "masterKey";
        public static final String GUEST_CODE = "guestCode";
        public static final String KEY_REG_DATE = "keyRegDate";
        public static final String KEY_NO = "keyNo";
        public static final String KEY_TYPE = "keyType";
        public static final String WRITE_STATE = "writeState";
        public static final String ISSUANCE_TYPE = "issuanceType";
        public static final String REGISTER_DATE = "registerDate";
        public static final String UPDATE_DATE = "updateDate";
        public static final String EXPIRE_DATE = "expireDate";
        public static final String EXPIRE_TYPE = "expireType";
        public static final String GRADE = "grade";
        public static final String ACCESS_COUNT = "accessCount";
        public static final String CENTER_CODE = "centerCode";
        public static final String CENTER_IP = "centerIp";
        public static final String DONG = "dong";
        public static final String HO = "ho";
        public static final String LOBBY_PW = "lobbyPw";
        public static final String HW_VERSION = "hwVersion";
        public static final String FW_VERSION = "fwVersion";
        public static final String BLE_TYPE = "bleType";
    }

    /**
     * OnePassData creator
     */
    public static final Creator<OnePassData> CREATOR = new Creator<OnePassData>() {
        // Android calls this when it rebuilds an object from a Parcel that writeToParcel produced.
        @Override
        public OnePassData createFromParcel(Parcel parcel) {
            // The private Parcel constructor does the work, reading id as an int and then the
            // string fields.
            return new OnePassData(parcel);
        }

        // Android uses this when it unparcels arrays.
        @Override
        public OnePassData[] newArray(int size) {
            // The slots start as null; Android fills them one element at a time.
            return new OnePassData[size];
        }
    };

    /**
     * A Parcel carries no field names, only a sequence of values. This constructor reads one int
     * and then 33 strings, in the same order as the column indexes. A new field must go in at the
     * same position here and in writeToParcel, or every later string lands in the wrong field.
     */
    private OnePassData(Parcel parcel) {
        // read data in same order as writeToParcel
        id = parcel.readInt();
        model = parcel.readString();
        bleName = parcel.readString();
        macAddress = parcel.readString();
        groupNo = parcel.readString();
        resourceNo = parcel.readString();
        resourceType = parcel.readString();
        userNickName = parcel.readString();
        userNo = parcel.readString();
        nickName = parcel.readString();
        masterNickName = parcel.readString();
        matchingKey = parcel.readString();
        masterReg = parcel.readString();
        masterKey = parcel.readString();
        guestCode = parcel.readString();
        keyRegDate = parcel.readString();
        keyNo = parcel.readString();
        keyType = parcel.readString();
        writeState = parcel.readString();
        issuanceType = parcel.readString();
        registerDate = parcel.readString();
        updateDate = parcel.readString();
        expireDate = parcel.readString();
        expireType = parcel.readString();
        grade = parcel.readString();
        accessCount = parcel.readString();
        centerCode = parcel.readString();
        centerIp = parcel.readString();
        dong = parcel.readString();
        ho = parcel.readString();
        lobbyPw = parcel.readString();
        hwVersion = parcel.readString();
        fwVersion = parcel.readString();
        bleType = parcel.readString();
    }

    /**
     * id stays -1, so saveValues with Type.UPDATE has no real row to target until id is assigned.
     */
    public OnePassData() {
        // Starting with empty strings rather than nulls keeps toString and TextUtils checks from
        // seeing null on a fresh object.
        resetFields();
    }

    /**
     * The caller must already have moved the cursor onto a row. The constructor does not move it
     * and does not close it.
     */
    public OnePassData(Cursor cursor) {
        setData(cursor);
    }

    /**
     * Copies the current cursor row into this object, reading every value by the position fixed in
     * Columns rather than by column name. Because it returns this, a call can be chained. Reusing
     * an object overwrites every field, including id.
     */
    public OnePassData setData(Cursor cursor) {
        id = cursor.getInt(Columns.INDEX_ID);
        model = cursor.getString(Columns.INDEX_MODEL);
        bleName = cursor.getString(Columns.INDEX_BLE_NAME);
        macAddress = cursor.getString(Columns.INDEX_MAC_ADDRESS);
        groupNo = cursor.getString(Columns.INDEX_GROUP_NO);
        resourceNo = cursor.getString(Columns.INDEX_RESOURCE_NO);
        resourceType = cursor.getString(Columns.INDEX_RESOURCE_TYPE);
        userNickName = cursor.getString(Columns.INDEX_USER_NICK_NAME);
        userNo = cursor.getString(Columns.INDEX_USER_NO);
        nickName = cursor.getString(Columns.INDEX_NICK_NAME);
        masterNickName = cursor.getString(Columns.INDEX_MASTER_NICK_NAME);
        matchingKey = cursor.getString(Columns.INDEX_MATCHING_KEY);
        masterReg = cursor.getString(Columns.INDEX_MASTER_REG);
        masterKey = cursor.getString(Columns.INDEX_MASTER_KEY);
        guestCode = cursor.getString(Columns.INDEX_GUEST_CODE);
        keyRegDate = cursor.getString(Columns.INDEX_KEY_REG_DATE);
        keyNo = cursor.getString(Columns.INDEX_KEY_NO);
        keyType = cursor.getString(Columns.INDEX_KEY_TYPE);
        writeState = cursor.getString(Columns.INDEX_WRITE_STATE);
        issuanceType = cursor.getString(Columns.INDEX_ISSUANCE_TYPE);
        registerDate = cursor.getString(Columns.INDEX_REGISTER_DATE);
        updateDate = cursor.getString(Columns.INDEX_UPDATE_DATE);
        expireDate = cursor.getString(Columns.INDEX_EXPIRE_DATE);
        expireType = cursor.getString(Columns.INDEX_EXPIRE_TYPE);
        grade = cursor.getString(Columns.INDEX_GRADE);
        accessCount = cursor.getString(Columns.INDEX_ACCESS_COUNT);
        centerCode = cursor.getString(Columns.INDEX_CENTER_CODE);
        centerIp = cursor.getString(Columns.INDEX_CENTER_IP);
        dong = cursor.getString(Columns.INDEX_DONG);
        ho = cursor.getString(Columns.INDEX_HO);
        lobbyPw = cursor.getString(Columns.INDEX_LOBBY_PW);
        hwVersion = cursor.getString(Columns.INDEX_HW_VERSION);
        fwVersion = cursor.getString(Columns.INDEX_FW_VERSION);
        bleType = cursor.getString(Columns.INDEX_BLE_TYPE);
        // Returning the same instance lets the Cursor constructor and other callers share one code
        // path.
        return this;
    }

    /**
     * Chooses between an insert, which sets id from the new row, and an update by the existing id.
     * saveValues, parseMatchingKey and parseMatchingKeyList take this value.
     */
    public enum Type {
        INSERT,
        UPDATE,
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a log dump with one line per field. matchingKey, masterKey, guestCode and lobbyPw
        // go through mask, so only their presence shows. keyRegDate, keyNo, hwVersion and
        // fwVersion are not part of the output.
        return OnePassData.class.getSimpleName() + " :"
                + "\nid : " + id
                + "\nmodel : " + model
                + "\nbleName : " + bleName
                + "\nnickName : " + nickName
                + "\nmacAddress : " + macAddress
                + "\ngroupNo : " + groupNo
                + "\nresourceNo : " + resourceNo
                + "\nresourceType : " + resourceType
                + "\nuserNo : " + userNo
                + "\nuserNickName : " + userNickName
                + "\nmasterNickName : " + masterNickName
                + "\nmatchingKey : " + mask(matchingKey)
                + "\nmasterKey : " + mask(masterKey)
                + "\nguestCode : " + mask(guestCode)
                + "\nmasterReg : " + masterReg
                + "\nwriteState : " + writeState
                + "\nissuanceType : " + issuanceType
                + "\nregisterDate : " + registerDate
                + "\nupdateDate : " + updateDate
                + "\nexpireDate : " + expireDate
                + "\nexpireType : " + expireType
                + "\ngrade : " + grade
                + "\nkeyType : " + keyType
                + "\naccessCount : " + accessCount
                + "\ncenterCode : " + centerCode
                + "\ncenterIp : " + centerIp
                + "\ndong : " + dong
                + "\nho : " + ho
                + "\nlobbyPw : " + mask(lobbyPw)
                + "\nbleType : " + bleType
                ;
    }

    /**
     * Returns a constant of four asterisks for any non-empty value, whatever its length, and an
     * empty string for null or empty. For example, "12345678" gives "****" and "" gives "".
     */
    private static String mask(String value) {
        return TextUtils.isEmpty(value) ? "" : "****";
    }

    /**
     * Only the string fields are reset; id keeps its value. The default constructor is the only
     * caller shown.
     */
    private void resetFields() {
        model = "";
        bleName = "";
        macAddress = "";
        groupNo = "";
        resourceNo = "";
        resourceType = "";
        userNickName = "";
        userNo = "";
        nickName = "";
        masterNickName = "";
        matchingKey = "";
        masterReg = "";
        masterKey = "";
        guestCode = "";
        keyRegDate = "";
        keyNo = "";
        keyType = "";
        writeState = "";
        issuanceType = "";
        registerDate = "";
        updateDate = "";
        expireDate = "";
        expireType = "";
        grade = "";
        accessCount = "";
        centerCode = "";
        centerIp = "";
        dong = "";
        ho = "";
        lobbyPw = "";
        hwVersion = "";
        fwVersion = "";
        bleType = "";
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only an int and strings, with no file descriptors.
        return 0;
    }

    /**
     * Writes id as an int and then the 33 strings in column-index order. writeString accepts null,
     * and the reading constructor gets null back in that slot.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // write data in same order as CREATOR.createFromParcel()
        parcel.writeInt(id);
        parcel.writeString(model);
        parcel.writeString(bleName);
        parcel.writeString(macAddress);
        parcel.writeString(groupNo);
        parcel.writeString(resourceNo);
        parcel.writeString(resourceType);
        parcel.writeString(userNickName);
        parcel.writeString(userNo);
        parcel.writeString(nickName);
        parcel.writeString(masterNickName);
        parcel.writeString(matchingKey);
        parcel.writeString(masterReg);
        parcel.writeString(masterKey);
        parcel.writeString(guestCode);
        parcel.writeString(keyRegDate);
        parcel.writeString(keyNo);
        parcel.writeString(keyType);
        parcel.writeString(writeState);
        parcel.writeString(issuanceType);
        parcel.writeString(registerDate);
        parcel.writeString(updateDate);
        parcel.writeString(expireDate);
        parcel.writeString(expireType);
        parcel.writeString(grade);
        parcel.writeString(accessCount);
        parcel.writeString(centerCode);
        parcel.writeString(centerIp);
        parcel.writeString(dong);
        parcel.writeString(ho);
        parcel.writeString(lobbyPw);
        parcel.writeString(hwVersion);
        parcel.writeString(fwVersion);
        parcel.writeString(bleType);
    }

    /**
     * database
     *
     */
    // doubles single quotes so the value stays inside its SQL string literal
    private static String escape(String value) {
        // Example: the input a'b becomes a''b, so the builders below produce model='a''b' and the
        // quote does not end the literal early.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns a selection string with the value inline, for example model='X1' for the model X1.
     * It is passed as the selection with null selectionArgs, so escape is the only quoting
     * applied.
     */
    public static String whereModel(String model) {
        return Columns.MODEL + "='" + escape(model) + "'";
    }

    public static String whereGroupNo(String groupNo) {
        return Columns.GROUP_NO + "='" + escape(groupNo) + "'";
    }

    /**
     * Combines two equality tests. For example, groupNo "7" and resourceNo "12" give groupNo='7'
     * AND resourceNo='12'. saveGroupData uses it to update one group's resource row.
     */
    private static String whereGroupNoAndResourceNo(String groupNo, String resourceNo) {
        return Columns.GROUP_NO + "='" + escape(groupNo) + "' AND " + whereResourceNo(resourceNo);
    }

    /**
     * Most updates key on resourceNo, so this clause decides which rows a parse method writes.
     * When several rows share a resourceNo, all of them are changed.
     */
    public static String whereResourceNo(String resourceNo) {
        return Columns.RESOURCE_NO + "='" + escape(resourceNo) + "'";
    }

    public static String whereUserNickName(String userNickName) {
        return Columns.USER_NICK_NAME + "='" + escape(userNickName) + "'";
    }

    public static String whereMasterNickName(String masterNickName) {
        return Columns.MASTER_NICK_NAME + "='" + escape(masterNickName) + "'";
    }

    public static String whereMasterKey(String masterKey) {
        return Columns.MASTER_KEY + "='" + escape(masterKey) + "'";
    }

    public static String whereKeyNo(String keyNo) {
        return Columns.KEY_NO + "='" + escape(keyNo) + "'";
    }

    /**
     * Private because only getGuest and isExistGuest use it, both with the key type "G".
     */
    private static String whereKeyType(String keyType) {
        return Columns.KEY_TYPE + "='" + escape(keyType) + "'";
    }

    /**
     * Unlike the other builders this one is an instance method, which is why getDataByName cannot
     * be static.
     */
    private String whereBleName(String bleName){
        return Columns.BLE_NAME + "='" + escape(bleName) + "'";
    }

    /**
     * Returns the first row whose model matches, or null when no row matches or the provider
     * returns no cursor. The cursor is closed before returning in both cases.
     */
    @Nullable
    public static OnePassData getResourceByModel(Context context, String model) {
        OnePassData data = null;
        Cursor cursor = context.getContentResolver().query(OnePassData.Columns.CONTENT_URI, null,
                whereModel(model),
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                data = new OnePassData(cursor);
            }
            cursor.close();
        }

        return data;
    }

    /**
     * Used by the matching-key parsers to find the stored id for a resourceNo. It reads no fields
     * of this object and returns the first match only.
     */
    @Nullable
    public OnePassData getDataByResNo(Context context, String resourceNo) {
        OnePassData data = null;
        Cursor cursor = context.getContentResolver().query(OnePassData.Columns.CONTENT_URI, null,
                whereResourceNo(resourceNo),
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                data = new OnePassData(cursor);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Looks up by the bleName column. It has the same first-row and null rules as getDataByResNo.
     */
    public OnePassData getDataByName(Context context, String name) {
        OnePassData data = null;
        Cursor cursor = context.getContentResolver().query(OnePassData.Columns.CONTENT_URI, null,
                whereBleName(name),
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                data = new OnePassData(cursor);
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Matches on userNickName and returns the first row, or null when nothing matches.
     */
    @Nullable
    public OnePassData getDataByUserNickName(Context context, String userNickName) {
        OnePassData data = null;
        Cursor cursor = context.getContentResolver().query(OnePassData.Columns.CONTENT_URI, null,
                whereUserNickName(userNickName),
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                data = new OnePassData(cursor);
            }
            cursor.close();
        }

        return data;
    }

    /**
     * Collects the rows whose keyType is "G". The result is an empty list, not null, when nothing
     * matches or the cursor is null. Two objects are built for each row, one for the contains
     * check and one that is added.
     */
    public static ArrayList<OnePassData> getGuest(Context context) {
        ArrayList<OnePassData> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereKeyType("G"), null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    if (!list.contains(new OnePassData(cursor))) {
                        list.add(new OnePassData(cursor));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * 자동모드 출입키 리스트
     */
    public static ArrayList<OnePassData> getAutoOpenKeyList(Context context) {
        // A null selection reads every row. A row is kept only when its masterKey is non-empty and
        // the encrypted preferences hold a non-empty value under its bleName.
        Cursor cursor = context.getContentResolver().query(OnePassData.Columns.CONTENT_URI, null,
                null,
                null, null);
        ArrayList<OnePassData> list = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    OnePassData data = new OnePassData(cursor);
                    // Rows without a masterKey are skipped before the preference lookup, which
                    // avoids a preference read for rows that hold no key.
                    if (!TextUtils.isEmpty(data.masterKey)) {
                        // The lookup key is the row's bleName inside the NAME_ONE_PASS_KEY store,
                        // and "" is the default when nothing is stored. A row whose stored value
                        // is empty is therefore treated the same as one with nothing stored.
                        String autoKey = CmxEncryptPreferences.getInstance().getString(context,
                                CmxEncryptPreferences.NAME_ONE_PASS_KEY, data.bleName,
                                "");
                        // Only a boolean is logged, so the stored key never reaches the log.
                        Log.d("autoKey exists=" + !TextUtils.isEmpty(autoKey));
                        if (!TextUtils.isEmpty(autoKey)) {
                            list.add(data);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Result size only; an empty list means no row passed both checks.
        Log.d("list=" + list.size());
        return list;
    }

    /**
     * Returns the first row with this masterKey, or null. The value is inlined through escape like
     * every where* helper.
     */
    @Nullable
    public static OnePassData getDataByMasterKey(Context context, String masterKey) {
        OnePassData data = null;
        Cursor cursor = context.getContentResolver().query(OnePassData.Columns.CONTENT_URI, null,
                whereMasterKey(masterKey), null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                data = new OnePassData(cursor);
            }
            cursor.close();
        }

        return data;
    }

    /**
     * getCount on the unmoved cursor is enough here; true means at least one row has keyType "G".
     * A null cursor gives false.
     */
    public static boolean isExistGuest(Context context) {
        boolean isExist = false;
        Cursor cursor = context.getContentResolver()
                .query(Columns.CONTENT_URI, null, whereKeyType("G"), null, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                isExist = true;
            }
            cursor.close();
        }
        Log.v("isExist=" + isExist);
        return isExist;
    }

    /**
     * Removes this object from the shared static list in OnePassContract (ArrayList.remove uses
     * equals) and then appends it. An entry that was already there moves to the end instead of
     * appearing twice. Both results are logged.
     */
    public void autoModeLock(Context context, boolean lock) {
        Log.v();
        ArrayList<OnePassData> bleOpenList = OnePassContract.bleOpenList;
        Log.v("resultRemove=" + bleOpenList.remove(this));
        Log.v("resultAdd=" + bleOpenList.add(this));
    }

    public void autoModeRelease(Context context) {
        Log.v();
    }

    /**
     * Copies the group's fields from GroupListData, plus the current account's userNo and name,
     * into ContentValues. SaveType.INSERT adds a row and stores its id. Any other SaveType updates
     * the rows matching this object's own groupNo and resourceNo, not those in data, so this
     * object must already hold the row's keys.
     */
    public void saveGroupData(Context context, GroupListData data, GroupListData.SaveType type) {
        ContentValues values = new ContentValues();
        values.put(OnePassData.Columns.GROUP_NO, data.groupNo);
        values.put(OnePassData.Columns.RESOURCE_NO, data.resourceNo);
        values.put(OnePassData.Columns.RESOURCE_TYPE, data.resourceType);
        values.put(OnePassData.Columns.MODEL, data.model);
        // The group's siteCode is stored in the centerCode column, and its name in nickName.
        values.put(OnePassData.Columns.CENTER_CODE, data.siteCode);
        values.put(OnePassData.Columns.DONG, data.dong);
        values.put(OnePassData.Columns.HO, data.ho);
        values.put(OnePassData.Columns.FW_VERSION, data.firmwareVersion);
        values.put(OnePassData.Columns.NICK_NAME, data.name);
        // The user number and name come from the AccountData singleton at save time, not from
        // data.
        values.put(OnePassData.Columns.USER_NO, AccountData.getInstance().userNo);
        values.put(OnePassData.Columns.USER_NICK_NAME, AccountData.getInstance().name);

        if (type == GroupListData.SaveType.INSERT) {
            Uri uri = context.getContentResolver().insert(OnePassData.Columns.CONTENT_URI, values);
            if (uri != null) {
                // The insert URI ends in the new row id. requireNonNull throws if there is no
                // segment, and parseInt throws on a non-numeric one.
                String lastPath = uri.getLastPathSegment();
                Objects.requireNonNull(lastPath);
                id = Integer.parseInt(lastPath);
                Log.d("insert id=" + id);
            }
        } else {
            context.getContentResolver().update(OnePassData.Columns.CONTENT_URI, values,
                    whereGroupNoAndResourceNo(groupNo, this.resourceNo), null);
        }
    }

    /**
     * Writes only dong, ho and lobbyPw from this object, to every row sharing its resourceNo. The
     * other columns are left as they are.
     */
    public void saveLobbyData(Context context) {
        ContentValues values = new ContentValues();
        values.put(OnePassData.Columns.DONG, dong);
        values.put(OnePassData.Columns.HO, ho);
        values.put(OnePassData.Columns.LOBBY_PW, lobbyPw);
        context.getContentResolver().update(Columns.CONTENT_URI, values, whereResourceNo(resourceNo),
                null);
    }

    private void saveValues(Context context, ContentValues values, Type type) {
        if (type == Type.INSERT) {
            // A null URI from the provider leaves id unchanged.
            Uri uri = context.getContentResolver().insert(Columns.CONTENT_URI, values);
            if (uri != null) {
                String lastPath = uri.getLastPathSegment();
                Objects.requireNonNull(lastPath);
                id = Integer.parseInt(lastPath);
            }
        } else if (type == Type.UPDATE) {
            // No selection is passed because the row id in the URI picks the row.
            context.getContentResolver().update(
                    ContentUris.withAppendedId(Columns.CONTENT_URI, id), values, null,
                    null);
        } else {
            // Only reached when type is null, since Type has two constants.
            Log.e("not support type");
        }
    }

    /*
     * db update
     */
    public void deleteAccessKey(Context context, OnePassData data) {
        // Clears the key fields on this object, but the update targets rows matching
        // data.resourceNo. The argument's own fields are not changed unless data is this object.
        // resourceNo is written back with its current value, and every other column is kept.
        masterKey = "";
        guestCode = "";
        keyNo = "";
        keyType = "";
        ContentValues values = new ContentValues();
        values.put(Columns.RESOURCE_NO, data.resourceNo);
        values.put(Columns.MASTER_KEY, masterKey);
        values.put(Columns.GUEST_CODE, guestCode);
        values.put(Columns.KEY_NO, keyNo);
        values.put(Columns.KEY_TYPE, keyType);

        int result = context.getContentResolver().update(Columns.CONTENT_URI,
                values, whereResourceNo(data.resourceNo), null);
        // The result is the number of rows changed; 0 means no row had that resourceNo.
        Log.d("update result=" + result);
    }

    /**
     * The where string goes to the provider unchanged, so values inside it must already be quoted,
     * for example by the where* helpers. Returns the number of rows deleted.
     */
    public static int delete(Context context, String where){
        return context.getContentResolver().delete(Columns.CONTENT_URI, where, null);
    }

    public static int deleteByMasterKey(Context context, String masterKey){
        // The literal "masterKey" is the same as Columns.MASTER_KEY, so this matches
        // whereMasterKey's clause.
        String where = "masterKey" + "='" + escape(masterKey) + "'";
        return context.getContentResolver().delete(Columns.CONTENT_URI, where, null);
    }

    /*
     * admin
     */
    public void parseAdmin(Context context, String data) {
        // Null or empty input returns without touching the table or fields.
        if (TextUtils.isEmpty(data)) {
            Log.e("data is null.");
            return;
        }

        Gson gson = new Gson();
        // Only the responseData field of the JSON is read.
        AdminParser parser = gson.fromJson(data, AdminParser.class);

        // A non-empty responseData becomes the groupNo of the row whose id this object holds, so
        // id must already point at a stored row.
        if (!TextUtils.isEmpty(parser.responseData)) {
            ContentValues values = new ContentValues();
            values.put(Columns.GROUP_NO, parser.responseData);
            saveValues(context, values, Type.UPDATE);
            Log.d("save admin");
        }
    }

    /*
     * guest
     */
    public void parseGuestCode(Context context, String data) {
        // For each item in the JSON resources array, writes guestCode into every row with that
        // resourceNo. After the loop the guestCode field holds the last item's code.
        if (TextUtils.isEmpty(data)) {
            Log.e("data is null.");
            return;
        }

        Gson gson = new Gson();
        GuestCodeParser parser = gson.fromJson(data, GuestCodeParser.class);

        for (GuestCodeParser.GuestCodeItem item : parser.resources) {
            ContentValues values = new ContentValues();
            values.put(OnePassData.Columns.RESOURCE_NO, item.resourceNo);
            // resourceNo is written back with the same value it was matched on, which changes
            // nothing in that column.
            values.put(OnePassData.Columns.GUEST_CODE, item.guestCode);

            context.getContentResolver().update(Columns.CONTENT_URI, values,
                    whereResourceNo(item.resourceNo), null);
            guestCode = item.guestCode;
            Log.d("guestCode updated, resourceNo=" + item.resourceNo);
        }
    }

    /**
     * Parses the JSON and returns it without touching the table. Null means the input was empty;
     * callers read resultCode, resultMessage and operationKey from the result.
     */
    @Nullable
    public GuestRandomCodeParser parseGuestRandomCode(String data) {
        if (TextUtils.isEmpty(data)) {
            Log.e("data is null.");
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(data, GuestRandomCodeParser.class);
    }

    /*
     * master key
     */
    public void parseMasterKey(Context context, String data) {
        // Stores each key item by resourceNo. The JSON names "key" and "registerDt" fill masterKey
        // and keyRegDate. A missing keys array logs a warning and stops.
        if (TextUtils.isEmpty(data)) {
            Log.e("data is null.");
            return;
        }

        Gson gson = new Gson();
        MasterKeyParser parser = gson.fromJson(data, MasterKeyParser.class);
        // Gson may return null for input that holds no object, and keys is null when the JSON has
        // no "keys" member.
        if (parser == null || parser.keys == null) {
            Log.w("MasterKeyParser is null");
            return;
        }

        for (MasterKeyParser.MasterKeyItem item : parser.keys) {
            ContentValues values = new ContentValues();
            values.put(OnePassData.Columns.RESOURCE_NO, item.resourceNo);
            values.put(OnePassData.Columns.KEY_NO, item.keyNo);
            values.put(OnePassData.Columns.MASTER_KEY, item.masterKey);

            // guestCode is written only when present, so an item without one leaves the stored
            // guest code and the field as they were.
            if (!TextUtils.isEmpty(item.guestCode)) {
                values.put(OnePassData.Columns.GUEST_CODE, item.guestCode);
                guestCode = item.guestCode;
            }

            values.put(OnePassData.Columns.KEY_REG_DATE, item.registerDate);
            context.getContentResolver().update(Columns.CONTENT_URI, values, whereResourceNo(item.resourceNo), null);
            // The fields keyNo, masterKey and keyRegDate end up holding the last item's values.
            keyNo = item.keyNo;
            masterKey = item.masterKey;
            keyRegDate = item.registerDate;

            Log.d("masterKey updated, resourceNo=" + item.resourceNo);
        }
    }

    /*
     * user
     */
    public void saveMasterNickName(Context context, String data) {
        // Scans the member list. A member whose userType is "A" gives masterNickName, and the
        // current account's entry gives keyType. Both fields are written to the row at id in one
        // update, and then the loop stops.
        Gson gson = new Gson();
        MemberList memberList = gson.fromJson(data, MemberList.class);

        // values is shared across iterations, so the two pieces can come from different members.
        // For example, member 1 of type "A" adds the nickname, member 3 matching the account adds
        // the key type, and the update then runs at member 3.
        ContentValues values = new ContentValues();
        for (MemberList.Member member : memberList.member) {
            if (member.userType.equals("A")) {
                masterNickName = member.userName;
                values.put(OnePassData.Columns.MASTER_NICK_NAME, member.userName);
            }

            // The account's own entry is matched by userNo, and its user type becomes this key's
            // keyType.
            if (AccountData.getInstance().userNo.equals(member.userNo)) {
                keyType = member.userType;
                values.put(OnePassData.Columns.KEY_TYPE, member.userType);
            }

            // values only ever holds these two keys, so more than one means both were found. If
            // only one is found, the field changes on this object but nothing is written to the
            // row.
            if (values.size() > 1) {
                context.getContentResolver().update(
                        ContentUris.withAppendedId(Columns.CONTENT_URI, id), values, null,
                        null);
                values.clear();
                break;
            }
        }
    }

    /**
     * Upserts each server key into the table by resourceNo. Returns -1 for empty input, 0 for an
     * empty keys array, and otherwise the number of items. Only non-empty item fields go into
     * values, so a blank JSON value never overwrites a stored column.
     */
    public int parseKeyList(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            Log.e("data is null.");
            return -1;
        }

        Gson gson = new Gson();
        KeyListParser parser = gson.fromJson(json, KeyListParser.class);

        int count = 0;
        if (parser.keys.size() > 0) {
            // Collects each item's resourceNo for the matching-key request made after the loop.
            ArrayList<String> list = new ArrayList<>();

            for (KeyListParser.KeyListItem item : parser.keys) {
                ContentValues values = new ContentValues();
                if (!TextUtils.isEmpty(item.groupNo)) {
                    values.put(OnePassData.Columns.GROUP_NO, item.groupNo);
                }

                if (!TextUtils.isEmpty(item.bleNickName)) {
                    values.put(OnePassData.Columns.BLE_NAME, item.bleNickName);
                }

                if (!TextUtils.isEmpty(item.macAddress)) {
                    values.put(OnePassData.Columns.MAC_ADDRESS, item.macAddress);
                }

                if (!TextUtils.isEmpty(item.resourceNo)) {
                    values.put(OnePassData.Columns.RESOURCE_NO, item.resourceNo);
                }

                if (!TextUtils.isEmpty(item.resourceType)) {
                    values.put(OnePassData.Columns.RESOURCE_TYPE, item.resourceType);
                }

                if (!TextUtils.isEmpty(item.keyNo)) {
                    values.put(OnePassData.Columns.KEY_NO, item.keyNo);
                }

                if (!TextUtils.isEmpty(item.keyType)) {
                    values.put(OnePassData.Columns.KEY_TYPE, item.keyType);
                    // For keyType "G" the current account's userNo is also stored on the row and
                    // in the userNo field.
                    if (item.keyType.equals("G")) {
                        userNo = AccountData.getInstance().userNo;
                        values.put(Columns.USER_NO, userNo);
                    }
                }

                if (!TextUtils.isEmpty(item.masterKey)) {
                    values.put(OnePassData.Columns.MASTER_KEY, item.masterKey);
                }

                if (!TextUtils.isEmpty(item.writeState)) {
                    values.put(OnePassData.Columns.WRITE_STATE, item.writeState);
                }

                if (!TextUtils.isEmpty(item.registerDate)) {
                    values.put(OnePassData.Columns.REGISTER_DATE, item.registerDate);
                }

                if (!TextUtils.isEmpty(item.updateDate)) {
                    values.put(OnePassData.Columns.UPDATE_DATE, item.updateDate);
                }

                // lobby
                if ("LO".equals(item.resourceType)) {
                    // The center, dong and ho values are stored only for items whose resourceType
                    // is "LO". For other items these columns keep their stored values.
                    if (!TextUtils.isEmpty(item.centerCode)) {
                        values.put(OnePassData.Columns.CENTER_CODE, item.centerCode);
                    }

                    if (!TextUtils.isEmpty(item.dong)) {
                        values.put(OnePassData.Columns.DONG, item.dong);
                    }

                    if (!TextUtils.isEmpty(item.ho)) {
                        values.put(OnePassData.Columns.HO, item.ho);
                    }
                }

                if (!TextUtils.isEmpty(item.bleType)) {
                    values.put(OnePassData.Columns.BLE_TYPE, item.bleType);
                }

                // Updates first. A result of 0 means no row has this resourceNo yet, so the same
                // values are then inserted as a new row.
                int updateRow = context.getContentResolver().update(Columns.CONTENT_URI,
                        values, whereResourceNo(item.resourceNo), null);

                if (updateRow <= 0) {
                    // The inserted row's id is not read back here, so id does not change.
                    context.getContentResolver().insert(Columns.CONTENT_URI, values);
                }

                // These two fields take the raw item values, null included, and end with the last
                // item's.
                keyNo = item.keyNo;
                masterKey = item.masterKey;

                Log.d("masterKey updated, resourceNo=" + item.resourceNo);
                list.add(item.resourceNo);
            }

            count = parser.keys.size();
            // Asynchronous: parseKeyList returns its count before the matching keys arrive. The
            // response is handled by parseMatchingKeyList on this same object.
            requestMatchingKeyList(context, list);
        }

        return count;
    }

    private void requestMatchingKeyList(Context context, ArrayList<String> list) {
        // The request carries the account and every resourceNo from the key list.
        CmxV2Manager.getInstance().matchingKeyList(AccountData.getInstance(), list, new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Only a successful response is parsed, as Type.UPDATE, so it changes only rows
                // that already exist. Error responses and failures are dropped without a retry.
                if (response.isSuccessful()) {
                    parseMatchingKeyList(context, response.body(), Type.UPDATE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Writes one row per resource and returns the number of resources, or 0 for empty input.
     * INSERT adds a row and sets id. UPDATE first looks up the stored id by resourceNo and then
     * updates that row. When a resource has a userList, it is also passed to OnePassUserData.
     */
    public int parseMatchingKey(Context context, String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            Log.e("data is null.");
            return 0;
        }

        Gson gson = new Gson();
        MatchingKeyParser parser = gson.fromJson(json, MatchingKeyParser.class);

        for (MatchingKeyParser.Resource resource : parser.resources) {
            ContentValues values = new ContentValues();
            // An empty model in the response keeps this object's model instead of writing a blank
            // one.
            if (TextUtils.isEmpty(resource.model)) {
                values.put(OnePassData.Columns.MODEL, model);
            } else {
                values.put(OnePassData.Columns.MODEL, resource.model);
            }
            values.put(OnePassData.Columns.BLE_NAME, resource.bleNickName);
            values.put(OnePassData.Columns.RESOURCE_NO, resource.resourceNo);
            values.put(OnePassData.Columns.MATCHING_KEY, resource.matchingKey);
            values.put(OnePassData.Columns.MASTER_REG, resource.masterReg);
            values.put(OnePassData.Columns.WRITE_STATE, resource.writeState);
            values.put(OnePassData.Columns.ISSUANCE_TYPE, resource.issuanceType);
            values.put(OnePassData.Columns.REGISTER_DATE, resource.registerDate);

            if (type == Type.UPDATE) {
                // With no stored row, id becomes -1 and the update in saveValues is still made
                // against .../one_pass/-1. Values below 1 are logged.
                OnePassData stored = getDataByResNo(context, resource.resourceNo);
                id = stored != null ? stored.id : -1;
                if (id < 1) {
                    Log.e("id=" + id);
                }
            }

            saveValues(context, values, type);
            Log.d("matchingKey saved, resourceNo=" + resource.resourceNo + ", type=" + type);

            if (resource.userList != null) {
                // A new OnePassUserData is made for each resource, and the whole Resource is
                // passed so its userList can be read.
                new OnePassUserData().parseUserList(context, resource);
            }
        }

        return parser.resources.size();
    }

    /**
     * Writes the matching key, bleName, writeState and, when present, bleType for each resource.
     * It returns the number of resources whatever happened to each one. With UPDATE, a resource
     * with no stored row is skipped. A stored id below 1 ends the whole call with 0, so later
     * resources and the service start are skipped.
     */
    public int parseMatchingKeyList(Context context, String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            Log.e("data is null.");
            return 0;
        }

        Gson gson = new Gson();
        MatchingKeyListParser parser = gson.fromJson(json, MatchingKeyListParser.class);

        for (MatchingKeyListParser.Resource resource : parser.resources) {
            ContentValues values = new ContentValues();
            values.put(OnePassData.Columns.BLE_NAME, resource.bleNickName);
            values.put(OnePassData.Columns.RESOURCE_NO, resource.resourceNo);
            values.put(OnePassData.Columns.MATCHING_KEY, resource.matchingKey);
            values.put(OnePassData.Columns.WRITE_STATE, resource.writeState);
            // bleType is written only when present, so a missing value keeps the stored one.
            if(!TextUtils.isEmpty(resource.bleType)) {
                values.put(OnePassData.Columns.BLE_TYPE, resource.bleType);
            }

            if (type == Type.UPDATE) {
                // The stored row's id is copied into this object so that saveValues updates that
                // row.
                OnePassData data = getDataByResNo(context, resource.resourceNo);
                if (data != null) {
                    id = data.id; // id update
                    if (id < 1) {
                        Log.e("id=" + id);
                        return 0;
                    }

                    saveValues(context, values, type);
                }
            } else {
                saveValues(context, values, type);
            }

            Log.d("matchingKey saved, resourceNo=" + resource.resourceNo + ", type=" + type);
        }

        // 매칭키 수신후 로그인매니저서비스에 자동모드 블루투스 설정 요청
        if (((MainApplication) context.getApplicationContext()).isForeground()) {
            // The cast requires the application object to be MainApplication, or it throws
            // ClassCastException. The service start with this action runs only while the app is in
            // the foreground.
            context.startService(new Intent(context, LoginManagerService.class)
                    .setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SET_BLE_AUTO"));
        }

        return parser.resources.size();
    }

    /**
     * Gson model for the member-list JSON. saveMasterNickName reads only userNo, userName and
     * userType.
     */
    @Keep
    public static class MemberList {
        @SerializedName("member")
        public ArrayList<Member> member;

        public static class Member {
            @SerializedName("count")
            public String count;
            @SerializedName("userNo")
            public String userNo;
            @SerializedName("userName")
            public String userName;
            @SerializedName("userType")
            public String userType;
            @SerializedName("registerDt")
            public String registerDt;
            @SerializedName("updateDt")
            public String updateDt;
            @SerializedName("snsMedia")
            public String snsMedia;
            @SerializedName("profileType")
            public String profileType;
            @SerializedName("profileUrl")
            public String profileUrl;
            @SerializedName("profileColor")
            public String profileColor;
            @SerializedName("keyNo")
            public String keyNo;
            @SerializedName("fromDate")
            public String fromDate;
            @SerializedName("expireDate")
            public String expireDate;
            @SerializedName("expireType")
            public String expireType;
            @SerializedName("keyType")
            public String keyType;
        }
    }

    /**
     * Gson model with the single responseData string that parseAdmin stores as groupNo.
     */
    @Keep
    private static class AdminParser {
        @SerializedName("responseData")
        String responseData;
    }

    /**
     * Gson model for parseMatchingKey, one Resource per device. model, masterReg, issuanceType and
     * registerDate are present here but not in MatchingKeyListParser.
     */
    @Keep
    public static class MatchingKeyParser {
        @SerializedName("resources")
        ArrayList<Resource> resources;

        public static final class Resource {
            @SerializedName("model")
            String model;
            @SerializedName("bleNickName")
            String bleNickName;
            @SerializedName("resourceNo")
            String resourceNo;
            @SerializedName("matchingKey")
            String matchingKey;
            @SerializedName("masterReg")
            String masterReg;
            @SerializedName("writeState")
            String writeState;
            @SerializedName("issuanceType")
            String issuanceType;
            @SerializedName("registerDate")
            String registerDate;
            /**
             * Non-null only when the JSON has a userList. parseMatchingKey passes the whole
             * Resource on when it is set.
             */
            @SerializedName("userList")
            ArrayList<UserList> userList;
        }

        /**
         * One user entry in a resource's userList, read by OnePassUserData.
         */
        public static final class UserList {
            @SerializedName("userNo")
            String userNo;
            @SerializedName("userNickName")
            String userNickName;
            @SerializedName("userType")
            String userType;
            @SerializedName("registerDate")
            String registerDate;
        }
    }

    /**
     * A smaller Gson model for parseMatchingKeyList. It has no model, masterReg, issuanceType,
     * registerDate or userList, so those columns are left unchanged.
     */
    @Keep
    public static class MatchingKeyListParser {
        @SerializedName("resources")
        ArrayList<Resource> resources;

        public static final class Resource {
            @SerializedName("bleNickName")
            String bleNickName;
            @SerializedName("resourceNo")
            String resourceNo;
            @SerializedName("matchingKey")
            String matchingKey;
            @SerializedName("writeState")
            String writeState;
            @SerializedName("bleType")
            String bleType;
        }
    }

    /**
     * Gson model for parseMasterKey. bleNickName, keyWriteState and guestCodeWriteState are parsed
     * here but not written by that method.
     */
    @Keep
    private static class MasterKeyParser {
        @SerializedName("keys")
        ArrayList<MasterKeyItem> keys;

        static final class MasterKeyItem {
            @SerializedName("resourceNo")
            String resourceNo;
            @SerializedName("keyNo")
            String keyNo;
            @SerializedName("bleNickName")
            String bleNickName;
            /**
             * The JSON name is "key", not "masterKey".
             */
            @SerializedName("key")
            String masterKey;
            @SerializedName("guestCode")
            String guestCode;
            @SerializedName("keyWriteState")
            String keyWriteState;
            @SerializedName("guestCodeWriteState")
            String guestCodeWriteState;
            /**
             * The JSON "registerDt" fills the keyRegDate column in parseMasterKey.
             */
            @SerializedName("registerDt")
            String registerDate;
        }
    }

    /**
     * Gson model for parseGuestCode: a resources array of resourceNo and guestCode pairs.
     */
    @Keep
    private static class GuestCodeParser {
        @SerializedName("resources")
        ArrayList<GuestCodeItem> resources;

        static final class GuestCodeItem {
            @SerializedName("resourceNo")
            String resourceNo;
            @SerializedName("guestCode")
            String guestCode;
        }
    }

    /**
     * Public fields because parseGuestRandomCode returns this object directly to its caller.
     */
    @Keep
    public static class GuestRandomCodeParser {
        @SerializedName("resultCode")
        public String resultCode;
        @SerializedName("resultMessage")
        public String resultMessage;
        @SerializedName("operationKey")
        public String operationKey;
    }

    /**
     * Gson model for parseKeyList. Several JSON names differ from the columns: "mac", "key",
     * "registerDt", "updateDt", "dongNo" and "hoNo". expireType is parsed but not written.
     */
    @Keep
    private static class KeyListParser {
        @SerializedName("keys")
        ArrayList<KeyListItem> keys;

        static final class KeyListItem {
            @SerializedName("groupNo")
            String groupNo;
            @SerializedName("resourceNo")
            String resourceNo;
            @SerializedName("resourceType")
            String resourceType;
            @SerializedName("bleNickName")
            String bleNickName;
            /**
             * The JSON name "mac" fills the macAddress column.
             */
            @SerializedName("mac")
            String macAddress;
            @SerializedName("key")
            String masterKey;
            @SerializedName("writeState")
            String writeState;
            @SerializedName("expireType")
            String expireType;
            @SerializedName("keyNo")
            String keyNo;
            @SerializedName("keyType")
            String keyType;
            @SerializedName("registerDt")
            String registerDate;
            @SerializedName("updateDt")
            String updateDate;

            // lobby
            @SerializedName("centerCode")
            String centerCode;
            /**
             * dongNo and hoNo fill the dong and ho columns, but only for resourceType "LO" items.
             */
            @SerializedName("dongNo")
            String dong;
            @SerializedName("hoNo")
            String ho;
            @SerializedName("bleType")
            String bleType;
        }
    }
}
