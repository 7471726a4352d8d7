/*
 * Maps the group_list table, reached through a content provider URI, to a Parcelable row object,
 * and offers static queries, selection-flag updates and unlink operations on it. parser turns a
 * server JSON group list into one row per group member and mirrors each non-WP member into
 * OnePassData. It then picks a default and a current resource, storing their resource numbers both
 * as row flags and in encrypted preferences under default_select_resource_no and
 * current_select_resource_no. Reads rebuild objects from cursors by the fixed column positions in
 * Columns, and the where helpers quote every value through sqlLiteral. The unlink paths delete a
 * group's resource rows; when those rows held a flag, the flag moves to another row and
 * LoginManagerService is restarted with an unlink action after a short delay.
 */
package com.landario.iphomeiot.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.database.DatabaseHelper;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.onepass.receiver.UnlinkGroupReceiver;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * One row of group_list, which is either a user or a resource member of a group, as told by the
 * type field.
 */
public class GroupListData implements Parcelable
{
	/**
	 * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
	 * means changing both methods, or later values shift into the wrong fields. The two flags
	 * travel as ints, and only 1 reads back as true.
	 */
	private GroupListData(Parcel in)
	{
		id = in.readInt();
		groupNo = in.readString();
		groupName = in.readString();
		type = in.readString();
		resourceType = in.readString();
		resourceNo = in.readString();
		model = in.readString();
		siteCode = in.readString();
		subCode = in.readString();
		dong = in.readString();
		ho = in.readString();
		centerIp = in.readString();
		firmwareVersion = in.readString();
		userNo = in.readString();
		userId = in.readString();
		userEmail = in.readString();
		name = in.readString();
		profileType = in.readString();
		profileColor = in.readString();
		profileUrl = in.readString();
		groupRegDate = in.readString();
		defaultSelect = in.readInt() == 1;
		currentSelect = in.readInt() == 1;
		resourceNickName = in.readString();
	}

	/**
	 * Lets Android rebuild instances from a Parcel through the private Parcel constructor.
	 */
	public static final Creator<GroupListData> CREATOR = new Creator<GroupListData>()
	{
		@Override
		public GroupListData createFromParcel(Parcel in)
		{
			return new GroupListData(in);
		}

		@Override
		public GroupListData[] newArray(int size)
		{
			return new GroupListData[size];
		}
	};
	
	@Override
	public int describeContents()
	{
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
        // centerIp sits right after ho in this order, while cursor reads take it last; the parcel
        // order only has to agree with the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(groupNo);
        dest.writeString(groupName);
        dest.writeString(type);
        dest.writeString(resourceType);
        dest.writeString(resourceNo);
        dest.writeString(model);
        dest.writeString(siteCode);
        dest.writeString(subCode);
        dest.writeString(dong);
        dest.writeString(ho);
        dest.writeString(centerIp);
        dest.writeString(firmwareVersion);
        dest.writeString(userNo);
        dest.writeString(userId);
        dest.writeString(userEmail);
        dest.writeString(name);
        dest.writeString(profileType);
        dest.writeString(profileColor);
        dest.writeString(profileUrl);
        dest.writeString(groupRegDate);
        dest.writeInt(defaultSelect? 1 : 0);
        dest.writeInt(currentSelect? 1 : 0);
        dest.writeString(resourceNickName);
	}

	/** SQLite Table Columns */
	public static class Columns implements BaseColumns 
	{
	    /**
	     * Provider URI used for every query, insert, update and delete in this class; extending
	     * BaseColumns supplies the _id column read at position 0.
	     */
	    public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/group_list");

		public static final String GROUP_NO               = "groupNo";
		public static final String GROUP_NAME             = "groupName";
		public static final String TYPE                   = "type";
		public static final String RESOURCE_TYPE          = "resourceType";
		public static final String RESOURCE_NO            = "resourceNo";
		public static final String MODEL                  = "model";
		public static final String SITE_CODE              = "siteCode";
		public static final String SUB_CODE               = "subCode";
		public static final String DONG                   = "dong";
		public static final String HO                     = "ho";
		public static final String CENTER_IP              = "centerIp";
		public static final String FIRMWARE_VERSION       = "firmwareVersion";
		public static final String USER_NO                = "userNo";
		public static final String USER_ID                = "userId";
		public static final String USER_EMAIL             = "userEmail";
		public static final String NAME                   = "name";
		public static final String PROFILE_TYPE           = "profileType";
		public static final String PROFILE_COLOR          = "profileColor";
		public static final String PROFILE_URL            = "profileUrl";
		public static final String GROUP_REG_DATE         = "groupRegDate";
		public static final String DEFAULT_SELECT         = "defaultSelect";
		public static final String CURRENT_SELECT         = "currentSelect";
		public static final String RESOURCE_NICKNAME            = "resourceNickname";

		/**
		 * Descending text order puts WP before LO before DL, which the reselection code relies on
		 * to prefer a WP row.
		 */
		public static final String SORT_RESOURCE_TYPE     = RESOURCE_TYPE + " DESC";
		public static final String SORT_REG_DATE          = GROUP_REG_DATE + " DESC";

        /**
         * These prefixes end in '=' (or in a fixed '=1'), so a caller must append an already
         * quoted value; the where methods below build complete clauses with quoting.
         */
        public static final String WHERE_GROUP_NO         = GROUP_NO + "=";
        public static final String WHERE_TYPE             = TYPE + "=";
        public static final String WHERE_RESOURCE_TYPE    = RESOURCE_TYPE + "=";
        public static final String WHERE_RESOURCE_NO      = RESOURCE_NO + "=";
        public static final String WHERE_USER_NO          = USER_NO + "=";
        public static final String WHERE_DEFAULT_SELECT   = DEFAULT_SELECT + "=1";
        public static final String WHERE_CURRENT_SELECT   = CURRENT_SELECT + "=1";

        /**
         * Positions used by the Cursor constructor and setData, which read queries made with a
         * null projection; they must match the table's column order. The nickname sits at 22 and
         * centerIp at 23, unlike the field order elsewhere.
         */
        public static final int INDEX_ID                  = 0;
        public static final int INDEX_GROUP_NO            = 1;
        public static final int INDEX_GROUP_NAME          = 2;
        public static final int INDEX_TYPE                = 3;
        public static final int INDEX_RESOURCE_TYPE       = 4;
        public static final int INDEX_RESOURCE_NO         = 5;
        public static final int INDEX_MODEL               = 6;
        public static final int INDEX_SITE_CODE           = 7;
        public static final int INDEX_SUB_CODE            = 8;
        public static final int INDEX_DONG                = 9;
        public static final int INDEX_HO                  = 10;
        public static final int INDEX_FIRMWARE_VER        = 11;
        public static final int INDEX_USER_NO             = 12;
        public static final int INDEX_USER_ID             = 13;
        public static final int INDEX_USER_EMAIL          = 14;
        public static final int INDEX_NAME                = 15;
        public static final int INDEX_PROFILE_TYPE        = 16;
        public static final int INDEX_PROFILE_COLOR       = 17;
        public static final int INDEX_PROFILE_URL         = 18;
        public static final int INDEX_GROUP_REG_DATE      = 19;
        public static final int INDEX_DEFAULT_SELECT      = 20;
        public static final int INDEX_CURRENT_SELECT      = 21;
		public static final int INDEX_RESOURCE_NICKNAME         = 22;
        public static final int INDEX_CENTER_IP           = 23;
	}

	/** data type for JSON to Object */
	@Keep static class GroupListParser
	{
		/**
		 * Gson target for the group list response: each group carries a member array, and parser
		 * turns each member into one table row. The JSON key email fills userEmail, and the key
		 * member fills members.
		 */
		@SerializedName("groupList") ArrayList<GroupItem> groupList;
		static final class GroupItem
		{
			@SerializedName("groupNo") String groupNo;
			@SerializedName("groupName") String groupName;
			@SerializedName("member") ArrayList<MemberItem> members;
		}
		static final class MemberItem
		{
			@SerializedName("type") String type;
			@SerializedName("resourceType") String resourceType;
			@SerializedName("resourceNo") String resourceNo;
			@SerializedName("model") String model;
			@SerializedName("siteCode") String siteCode;
			@SerializedName("subCode") String subCode;
			@SerializedName("dong") String dong;
			@SerializedName("ho") String ho;
			@SerializedName("centerIp") String centerIp;
			@SerializedName("firmwareVersion") String firmwareVersion;
			@SerializedName("userNo") String userNo;
			@SerializedName("userId") String userId;
			@SerializedName("email") String userEmail;
			@SerializedName("name") String name;
			@SerializedName("profileType") String profileType;
			@SerializedName("profileColor") String profileColor;
			@SerializedName("profileUrl") String profileUrl;
			@SerializedName("groupRegDate") String groupRegDate;
			@SerializedName("resourceNickName") String resourceNickName;
		}
	}

	/** types to save group data */
    public enum SaveType
    {
		/**
		 * INSERT rebuilds: parser clears the OnePassData table and inserts every member. UPDATE
		 * matches existing rows by resourceNo, or by group and userNo for members that have no
		 * resource number.
		 */
		INSERT(0),
		UPDATE(1);
		
        final int value;

        SaveType(int type)
        {
            value = type;
        }
    }

	/** member variables */
	public int id = -1;
	/**
	 * Fields mirror the table columns; id stays -1 unless it is loaded from a cursor or a parcel,
	 * because clearFields never touches it.
	 */
	public String groupNo;
	public String groupName;
	public String type;
	public String resourceType;
	public String resourceNo;
	public String model;
	public String siteCode;
	public String subCode;
	public String dong;
	public String ho;
	public String centerIp;
	public String firmwareVersion;
	public String userNo;
	public String userId;
	public String userEmail;
	public String name;
	public String profileType;
	public String profileColor;
	public String profileUrl;
	public String groupRegDate;
	public boolean defaultSelect;
	public boolean currentSelect;
	public String resourceNickName;

	/**
	 * Starts every string field as empty rather than null, so equals checks on fields such as type
	 * do not throw for a fresh object.
	 */
	public GroupListData()
	{
		clearFields();
	}

	/**
	 * set db table data to object
	 * @param cursor db table data
	 */
	public GroupListData(@NonNull Cursor cursor)
	{
		// Reads by position, so the query must use a null projection that returns all columns in
		// table order; a narrower projection would shift or break these reads. A flag is true only
		// when it is stored as exactly 1.
		id              = cursor.getInt(Columns.INDEX_ID);
		groupNo         = cursor.getString(Columns.INDEX_GROUP_NO);
		groupName       = cursor.getString(Columns.INDEX_GROUP_NAME);
		type            = cursor.getString(Columns.INDEX_TYPE);
		resourceType    = cursor.getString(Columns.INDEX_RESOURCE_TYPE);
		resourceNo      = cursor.getString(Columns.INDEX_RESOURCE_NO);
		model           = cursor.getString(Columns.INDEX_MODEL);
		siteCode        = cursor.getString(Columns.INDEX_SITE_CODE);
		subCode         = cursor.getString(Columns.INDEX_SUB_CODE);
		dong            = cursor.getString(Columns.INDEX_DONG);
		ho              = cursor.getString(Columns.INDEX_HO);
		firmwareVersion = cursor.getString(Columns.INDEX_FIRMWARE_VER);
		userNo          = cursor.getString(Columns.INDEX_USER_NO);
		userId          = cursor.getString(Columns.INDEX_USER_ID);
		userEmail       = cursor.getString(Columns.INDEX_USER_EMAIL);
		name            = cursor.getString(Columns.INDEX_NAME);
		profileType     = cursor.getString(Columns.INDEX_PROFILE_TYPE);
		profileColor    = cursor.getString(Columns.INDEX_PROFILE_COLOR);
		profileUrl      = cursor.getString(Columns.INDEX_PROFILE_URL);
		groupRegDate    = cursor.getString(Columns.INDEX_GROUP_REG_DATE);
		defaultSelect   = (cursor.getInt(Columns.INDEX_DEFAULT_SELECT) == 1);
		currentSelect   = (cursor.getInt(Columns.INDEX_CURRENT_SELECT) == 1);
		resourceNickName       = cursor.getString(Columns.INDEX_RESOURCE_NICKNAME);
		centerIp        = cursor.getString(Columns.INDEX_CENTER_IP);
	}
	
	/** data set */
	public GroupListData setData(@NonNull Cursor cursor)
	{
		// Same reads as the Cursor constructor, but it fills this existing object, logs it and
		// returns this for chaining.
		id              = cursor.getInt(Columns.INDEX_ID);
		groupNo         = cursor.getString(Columns.INDEX_GROUP_NO);
		groupName       = cursor.getString(Columns.INDEX_GROUP_NAME);
		type            = cursor.getString(Columns.INDEX_TYPE);
		resourceType    = cursor.getString(Columns.INDEX_RESOURCE_TYPE);
		resourceNo      = cursor.getString(Columns.INDEX_RESOURCE_NO);
		model           = cursor.getString(Columns.INDEX_MODEL);
		siteCode        = cursor.getString(Columns.INDEX_SITE_CODE);
		subCode         = cursor.getString(Columns.INDEX_SUB_CODE);
		dong            = cursor.getString(Columns.INDEX_DONG);
		ho              = cursor.getString(Columns.INDEX_HO);
		firmwareVersion = cursor.getString(Columns.INDEX_FIRMWARE_VER);
		userNo          = cursor.getString(Columns.INDEX_USER_NO);
		userId          = cursor.getString(Columns.INDEX_USER_ID);
		userEmail       = cursor.getString(Columns.INDEX_USER_EMAIL);
		name            = cursor.getString(Columns.INDEX_NAME);
		profileType     = cursor.getString(Columns.INDEX_PROFILE_TYPE);
		profileColor    = cursor.getString(Columns.INDEX_PROFILE_COLOR);
		profileUrl      = cursor.getString(Columns.INDEX_PROFILE_URL);
		groupRegDate    = cursor.getString(Columns.INDEX_GROUP_REG_DATE);
		defaultSelect   = (cursor.getInt(Columns.INDEX_DEFAULT_SELECT) == 1);
		currentSelect   = (cursor.getInt(Columns.INDEX_CURRENT_SELECT) == 1);
		resourceNickName       = cursor.getString(Columns.INDEX_RESOURCE_NICKNAME);
		centerIp        = cursor.getString(Columns.INDEX_CENTER_IP);

		Log.d(toString());

		return this;
	}

	/** set member variables to initial */
	private void clearFields()
	{
		// parser calls this before each member so that no value from the previous member carries
		// over; a missing field is then stored as an empty string, not null.
		groupNo         = "";
		groupName       = "";
		type            = "";
		resourceType    = "";
		resourceNo      = "";
		model           = "";
		siteCode        = "";
		subCode         = "";
		dong            = "";
		ho              = "";
		firmwareVersion = "";
		userNo          = "";
		userId          = "";
		userEmail       = "";
		name            = "";
		profileType     = "";
		profileColor    = "";
		profileUrl      = "";
		groupRegDate    = "";
		defaultSelect   = false;
		currentSelect   = false;
		resourceNickName       = "";
		centerIp        = "";
	}

	@Override
	@NonNull
	public String toString()
	{
		return GroupListData.class.getSimpleName() + " :"
				+ "\nid : " + id
				+ "\ngroupNo : " + groupNo
				+ "\ngroupName : " + groupName
				+ "\ntype : " + type
				+ "\nresourceType : " + resourceType
				+ "\nresourceNo : " + resourceNo
				+ "\nmodel : " + model
				+ "\nsiteCode : " + siteCode
				+ "\nsubCode : " + subCode
				+ "\ndong : " + dong
				+ "\nho : " + ho
				+ "\nfirmwareVersion : " + firmwareVersion
				+ "\nuserNo : " + userNo
				+ "\nuserId : " + userId
				+ "\nname : " + name
				+ "\nresourceNickName : " + resourceNickName
				+ "\nprofileType : " + profileType
				+ "\nprofileColor : " + profileColor
				+ "\nprofileUrl : " + profileUrl
				+ "\ngroupRegDate : " + groupRegDate;
	}

	/**
	 * check resource type
	 * @param resourceType  resource type
	 */
	public boolean isWallpad(String resourceType)
    {
        // Takes the type as an argument instead of reading the field; only the exact code WP
        // matches, and null or empty gives false.
        return !TextUtils.isEmpty(resourceType) && resourceType.equals("WP");
    }

	/**
	 * check resource type
	 * @param resourceType  resource type
	 */
	public boolean isLobby(String resourceType)
    {
		// True only for the exact code LO; null or empty gives false.
		return !TextUtils.isEmpty(resourceType) && resourceType.equals("LO");
    }
	
	/**
	 * check resource type
	 * @param resourceType  resource type
	 */
	public boolean isDdl(String resourceType)
    {
		// True only for the exact code DL; null or empty gives false.
		return !TextUtils.isEmpty(resourceType) && resourceType.equals("DL");
    }

	/**
	 * check the stored resource is a wallpad
	 * @param resourceNo    resource no
	 */
	public static boolean isWallpad(Context context, String resourceNo)
	{
		// Looks up the first row with this resourceNo and checks its stored type, so an empty
		// number or a resource missing from the table gives false.
		if (TextUtils.isEmpty(resourceNo)) return false;

		GroupListData resource = getResource(context, resourceNo);
		return resource != null && !TextUtils.isEmpty(resource.resourceType) && resource.resourceType.equals("WP");
	}

    /**
     * check user no is account user no
	 * @param userNo    user no
     */
    private static boolean isCurrentAccountUser(Context context, String userNo)
    {
		// Checks only the first row whose userNo matches and compares its userId with the
		// signed-in account id; with no matching row the result is false.
		boolean isUserMe = false;

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereUserNo(userNo), null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				GroupListData data = new GroupListData(cursor);

				Log.d("userId=" + data.userId + ", accountId=" + AccountData.getInstance().accountId);

				// Exact string comparison between the row's userId and the account id held by
				// AccountData.
				if (data.userId.equals(AccountData.getInstance().accountId))
				{
					isUserMe = true;
				}
			}
			cursor.close();
		}

		Log.d("isUserMe=" + isUserMe);

		return isUserMe;
    }

	/**
	 * get resources by group no
	 * @param groupNo   group no
	 */
	@Nullable
	public static GroupListData getResourceByGroupNo(Context context, String groupNo)
	{
		// Scans the group's rows and returns the first whose type is resource, skipping user rows;
		// the result is null when the group has none or the query fails. The cursor is closed on
		// both exits.
		GroupListData groupListData = null;

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereGroupNo(groupNo), null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					groupListData = new GroupListData(cursor);

					if (groupListData.type.equals("resource"))
					{
						cursor.close();
						return groupListData;
					}
				}
				while (cursor.moveToNext());
			}
			cursor.close();
		}

		return null;
	}

	/**
	 * get resource work types
	 * @param resourceType  resource type
	 */
	public static ArrayList<GroupListData> getResourceByType(Context context, String resourceType)
	{
		// Returns every row of the given resource type, or an empty list when none match or the
		// query fails.
		ArrayList<GroupListData> groupListDataList = new ArrayList<>();

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereResourceType(resourceType), null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					groupListDataList.add(new GroupListData(cursor));
				}
				while (cursor.moveToNext());
			}
			cursor.close();
		}

		return groupListDataList;
	}

	public static int getCountResourceByType(Context context, String resourceType)
	{
		ArrayList<GroupListData> groupListDataList = new ArrayList<>();
		int cnt = 0;

		// The result equals the number of matching rows, and 0 when there are none or the query
		// fails.
		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereResourceType(resourceType), null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					cnt++;
				}
				while (cursor.moveToNext());
			}
			cursor.close();
		}

		return cnt;
	}

	/**
	 * count distinct resource numbers of a type
	 * @param type  user or resource
	 */
	public static int getTypeCount(Context context, String type)
	{
		// Counts distinct resourceNo values among rows of the given type: rows holding A, A and B
		// give 2. Each value is checked with a list lookup, so the cost grows with the square of
		// the row count.
		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereType(type), null, null);
		ArrayList<String> resourceNoList = new ArrayList<>();
		MatrixCursor idCursor = new MatrixCursor(new String[]{"_id"});
		int count = 0;
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					String resNo = cursor.getString(Columns.INDEX_RESOURCE_NO);
					if (!resourceNoList.contains(resNo))
					{
						resourceNoList.add(resNo);
						idCursor.addRow(new Object[]{cursor.getString(Columns.INDEX_ID)});
					}
				}
				while (cursor.moveToNext());
				count = resourceNoList.size();
			}
			cursor.close();
		}

		return count;
	}

    /**
     * get a resource work
	 * @param resourceNo    resource no
     */
    @Nullable
    public static GroupListData getResource(Context context, String resourceNo)
    {
        // Returns the first row for this resource number, or null. Several group rows can share
        // one resourceNo, and which comes first depends on the provider's default order.
        GroupListData groupListData = null;

        Cursor cursor = context.getContentResolver()
                .query(Columns.CONTENT_URI, null, whereResourceNo(resourceNo), null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                groupListData = new GroupListData(cursor);
            }
            cursor.close();
        }

        return groupListData;
    }

	/**
	 * get a resource work Nickname
	 * @param resourceNo    resource no
	 */
	@NonNull
	public static String getResourceNickNameByResourceNo(Context context, String resourceNo)
	{
		// Returns the first non-empty nickname among rows sharing the resourceNo, or else an empty
		// string, never null.
		Log.v();

		String ret_NickName = "";

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereResourceNo(resourceNo), null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					GroupListData groupListData = new GroupListData(cursor);
					// A row with an empty nickname is skipped, so another row for the same
					// resource can still supply one.
					if(!TextUtils.isEmpty(groupListData.resourceNickName))
					{
						ret_NickName = groupListData.resourceNickName;
						cursor.close();
						return ret_NickName;
					}
				}
				while (cursor.moveToNext());
			}
			cursor.close();
		}

		return ret_NickName;
	}

	/**
	 * get DDL or lobby resources using BTLE
	 */
	@NonNull
	public static ArrayList<GroupListData> getResourceByBle(Context context)
	{
		// Collects every DL or LO row through whereResourceTypeBle, or an empty list.
		ArrayList<GroupListData> groupListDataList = new ArrayList<>();

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereResourceTypeBle(), null, null);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					groupListDataList.add(new GroupListData(cursor));
				}
				while (cursor.moveToNext());
			}
			cursor.close();
		}

		return groupListDataList;
	}

	/**
	 * set user data
	 * @param groupListParser   user data
	 * @return count of group list data
	 */
	public int parser(Context context, String groupListParser, SaveType saveType)
	{
        // Parses the JSON, writes one group_list row per member, then resolves the default and
        // current selections; it returns the number of groups, not rows. It reuses this object as
        // a scratch row and passes it to OnePassData.saveGroupData, so its fields hold the last
        // member afterwards. In INSERT mode the OnePassData table is cleared first, so it is
        // rebuilt from this response alone.
        if (saveType == SaveType.INSERT) DatabaseUtil.delete(context, new Uri[]{OnePassData.Columns.CONTENT_URI});

        Gson parser = new Gson();
        // Expects groupList and every member array to be present, since the loops walk them
        // directly.
        GroupListParser data = parser.fromJson(groupListParser, GroupListParser.class);

        // The default selection chosen after the loop; it stays empty when no rule picks one.
        String resNo_default = "";
		// last wallpad resource no, later the current select
		String resNo_current = "";
		// last non-wallpad resource no
		String resNo_other = "";

		for (GroupListParser.GroupItem groupItem : data.groupList)
		{
			for (GroupListParser.MemberItem memberItem : groupItem.members)
			{
			    // Resets all fields so that a member missing a value does not inherit the previous
			    // member's value.
			    clearFields();

                if (!TextUtils.isEmpty(groupItem.groupNo))
                    groupNo = groupItem.groupNo;
                if (!TextUtils.isEmpty(groupItem.groupName))
                    groupName = groupItem.groupName;
                if (!TextUtils.isEmpty(memberItem.type))
                    type = memberItem.type;
                if (!TextUtils.isEmpty(memberItem.resourceType))
                    resourceType = memberItem.resourceType;
                if (!TextUtils.isEmpty(memberItem.resourceNo))
                    resourceNo = memberItem.resourceNo;
                if (!TextUtils.isEmpty(memberItem.model))
                    model = memberItem.model;
                if (!TextUtils.isEmpty(memberItem.siteCode))
                    siteCode = memberItem.siteCode;
                if (!TextUtils.isEmpty(memberItem.subCode))
                    subCode = memberItem.subCode;
                if (!TextUtils.isEmpty(memberItem.dong))
                    dong = memberItem.dong;
                if (!TextUtils.isEmpty(memberItem.ho))
                    ho = memberItem.ho;
                if (!TextUtils.isEmpty(memberItem.centerIp))
                    centerIp = memberItem.centerIp;
                if (!TextUtils.isEmpty(memberItem.firmwareVersion))
                    firmwareVersion = memberItem.firmwareVersion;
                if (!TextUtils.isEmpty(memberItem.userNo))
                    userNo = memberItem.userNo;
                if (!TextUtils.isEmpty(memberItem.userId))
                    userId = memberItem.userId;
                if (!TextUtils.isEmpty(memberItem.userEmail))
                    userEmail = memberItem.userEmail;
                if (!TextUtils.isEmpty(memberItem.name))
                    name = memberItem.name;
                if (!TextUtils.isEmpty(memberItem.profileType))
                    profileType = memberItem.profileType;
                if (!TextUtils.isEmpty(memberItem.profileColor))
                    profileColor = memberItem.profileColor;
                if (!TextUtils.isEmpty(memberItem.profileUrl))
                    profileUrl = memberItem.profileUrl;
                if (!TextUtils.isEmpty(memberItem.groupRegDate))
                    groupRegDate = memberItem.groupRegDate;
				if (!TextUtils.isEmpty(memberItem.resourceNickName))
					resourceNickName = memberItem.resourceNickName;

				// Both flags are written as 0 for every row here; the chosen rows get 1 after the
				// loop.
				ContentValues contentValues = new ContentValues();
				contentValues.put(Columns.GROUP_NO, groupNo);
				contentValues.put(Columns.GROUP_NAME, groupName);
				contentValues.put(Columns.TYPE, type);
				contentValues.put(Columns.RESOURCE_TYPE, resourceType);
				contentValues.put(Columns.RESOURCE_NO, resourceNo);
				contentValues.put(Columns.MODEL, model);
				contentValues.put(Columns.SITE_CODE, siteCode);
				contentValues.put(Columns.SUB_CODE, subCode);
				contentValues.put(Columns.DONG, dong);
				contentValues.put(Columns.HO, ho);
				contentValues.put(Columns.CENTER_IP, centerIp);
				contentValues.put(Columns.FIRMWARE_VERSION, firmwareVersion);
				contentValues.put(Columns.USER_NO, userNo);
				contentValues.put(Columns.USER_ID, userId);
				contentValues.put(Columns.USER_EMAIL, userEmail);
				contentValues.put(Columns.NAME, name);
				contentValues.put(Columns.PROFILE_TYPE, profileType);
				contentValues.put(Columns.PROFILE_COLOR, profileColor);
				contentValues.put(Columns.PROFILE_URL, profileUrl);
				contentValues.put(Columns.GROUP_REG_DATE, groupRegDate);
				contentValues.put(Columns.DEFAULT_SELECT, 0);
				contentValues.put(Columns.CURRENT_SELECT, 0);
				contentValues.put(Columns.RESOURCE_NICKNAME, resourceNickName);

				// Only INSERT mode tracks the last WP and the last other resource number; in
				// UPDATE mode both trackers stay empty.
				if (saveType == SaveType.INSERT)
				{
					if(isWallpad(memberItem.resourceType))
					{
						resNo_current = memberItem.resourceNo;
					}
					else
					{
					    resNo_other = memberItem.resourceNo;
					}
					context.getContentResolver().insert(Columns.CONTENT_URI, contentValues);

					// Non-WP members are mirrored into OnePassData: the record is updated when one
					// exists for this resource number, otherwise a new one is saved.
					if(!isWallpad(resourceType))
                    {
                        OnePassData onePassDataGet = new OnePassData().getDataByResNo(context, resourceNo);
                        if (onePassDataGet == null) new OnePassData().saveGroupData(context, this, saveType);
                        else                        onePassDataGet.saveGroupData(context, this, SaveType.UPDATE);
                    }
				}
				else
				{
					// UPDATE mode: a member with a resource number is upserted by that number, a
					// member with only a user number is updated by group and user number, and a
					// member with neither is skipped.
					if (!TextUtils.isEmpty(memberItem.resourceNo))
					{
						// The copied field equals memberItem.resourceNo here, because that value
						// is non-empty on this branch.
						if (getResource(context, resourceNo) != null)
						{
							context.getContentResolver().update(Columns.CONTENT_URI, contentValues,
									whereResourceNo(memberItem.resourceNo), null);

							if(!isWallpad(resourceType))
							{
								new OnePassData().saveGroupData(context, this, SaveType.UPDATE);
							}
						}
						else
						{
							context.getContentResolver().insert(Columns.CONTENT_URI, contentValues);

							if(!isWallpad(resourceType))
							{
								new OnePassData().saveGroupData(context, this, SaveType.INSERT);
							}
						}
					}
					else if (!TextUtils.isEmpty(memberItem.userNo))
					{
						// Nothing is inserted on this branch, so when no row matches the group and
						// user number, group_list is unchanged while OnePassData is still updated.
						context.getContentResolver().update(Columns.CONTENT_URI, contentValues,
								whereGroupNoAndUserNo(groupNo, memberItem.userNo), null);

						if(!isWallpad(resourceType))
						{
							new OnePassData().saveGroupData(context, this, SaveType.UPDATE);
						}
					}
				}
			}
		}

        // Earlier selections come from encrypted preferences and are read after all rows are
        // written.
        String getDefaultSelect = CmxEncryptPreferences.getInstance()
                .getString(context, "default_select_resource_no", "");
        String getCurrentSelect = CmxEncryptPreferences.getInstance()
                .getString(context, "current_select_resource_no", "");
        Log.d("getDefaultSelect=" + getDefaultSelect);
        Log.d("getCurrentSelect=" + getCurrentSelect);

		// size counts groups; with no groups both stored selections are cleared and no row gets a
		// flag.
		int size = data.groupList.size();
		if(size>0)
		{
			// keep the stored default only while a wallpad exists, otherwise take the last wallpad
			if (TextUtils.isEmpty(getDefaultSelect))
			{
				if (!TextUtils.isEmpty(resNo_current)) resNo_default = resNo_current;
			}
			else if (!TextUtils.isEmpty(resNo_current))
			{
				resNo_default = getDefaultSelect;
			}

			// Written even when empty, which clears an earlier default.
			CmxEncryptPreferences.getInstance().putString(context, "default_select_resource_no", resNo_default);

			// keep the stored current while it still exists, otherwise the last wallpad or other resource
			if (TextUtils.isEmpty(getCurrentSelect))
			{
				if (TextUtils.isEmpty(resNo_current)) resNo_current = resNo_other;
			}
			else if (getResource(context, getCurrentSelect) != null)
			{
				resNo_current = getCurrentSelect;
			}
			else if (TextUtils.isEmpty(resNo_current))
			{
				resNo_current = resNo_other;
			}

			CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no", resNo_current);

			// The new default is compared with the current selection chosen above.
			// When they are equal, that one resource gets both flags in a single update.
			if (resNo_default.equals(resNo_current))
			{
				if (!TextUtils.isEmpty(resNo_default))
				{
					ContentValues contentValues = new ContentValues();
					contentValues.put(Columns.DEFAULT_SELECT, 1);
					contentValues.put(Columns.CURRENT_SELECT, 1);

					context.getContentResolver().update(Columns.CONTENT_URI,
							contentValues, whereResourceNo(resNo_default), null);
				}
			}
			else
			{
				// Example: default C and current B give two updates, defaultSelect 1 on C's rows
				// and currentSelect 1 on B's rows; an empty number skips its update.
				if (!TextUtils.isEmpty(resNo_default))
				{
					ContentValues contentValues = new ContentValues();
					contentValues.put(Columns.DEFAULT_SELECT, 1);

					context.getContentResolver().update(Columns.CONTENT_URI,
							contentValues, whereResourceNo(resNo_default), null);
				}

				if (!TextUtils.isEmpty(resNo_current))
				{
					ContentValues contentValues2 = new ContentValues();
					contentValues2.put(Columns.CURRENT_SELECT, 1);

					context.getContentResolver().update(Columns.CONTENT_URI,
							contentValues2, whereResourceNo(resNo_current), null);
				}
			}

			Log.d("updateDefaultSelect=" + resNo_default);
			Log.d("updateCurrentSelect=" + resNo_current);
		}
		else
		{
			CmxEncryptPreferences.getInstance().putString(context, "default_select_resource_no", "");
			CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no", "");
		}

		// Requests the key list after the rows are saved and passes the JSON to
		// OnePassData.parseKeyList on success. Because of the cast, context must be an
		// AppCompatActivity, or this throws ClassCastException.
		CmxV2Manager.getInstance().keyList(AccountData.getInstance()
			, CmxV2Response.getInstance()
			.handleSuccessCallback((AppCompatActivity)context, keyListJson -> refreshOnePassKeys(context, keyListJson))
		);

		return size;
	}

	private static void refreshOnePassKeys(Context context, String keyListJson)
	{
		// Uses a fresh OnePassData to parse the key list, so no field values from parser carry
		// over.
		new OnePassData().parseKeyList(context, keyListJson);
	}

	/**
	 * check DDL or LOB
	 */
	public static boolean isOnlyBleResource(Context context)
	{
		// Counts rows per type with three queries and returns true when there is no WP row but at
		// least one LO or DL row: 0 WP, 0 LO and 2 DL give true, while 1 WP and 3 DL give false. A
		// failed query leaves its count at 0.
		int nWPCnt = 0;
		int nLOCnt = 0;
		int nDLCnt = 0;

		Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereResourceType("WP"), null, null);
		if (cursor != null)
		{
			nWPCnt = cursor.getCount();
			Log.d("wpCount=" + nWPCnt);
			cursor.close();
		}

		cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereResourceType("LO"), null, null);
		if (cursor != null)
		{
			nLOCnt = cursor.getCount();
			Log.d("loCount=" + nLOCnt);
			cursor.close();
		}

		cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereResourceType("DL"), null, null);
		if (cursor != null)
		{
			nDLCnt = cursor.getCount();
			Log.d("ddlCount=" + nDLCnt);
			cursor.close();
		}

		return ((nWPCnt == 0) && (nLOCnt > 0 || nDLCnt > 0));
	}

	/** check group no includes the current select */
	public static boolean isIncludedCurrentSelectGroup(Context context, String groupNo)
	{
		// True when any row of the group has currentSelect=1; the literal column name equals
		// Columns.CURRENT_SELECT.
		String where = whereGroupNo(groupNo) + " AND " + "currentSelect=1";
		Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, where, null, null);
		boolean result = false;
		if (cursor != null)
		{
			if (cursor.getCount() > 0) result = true;
			cursor.close();
		}
		Log.d("result=" + result);
		return result;
	}

	/** check resource no is current select */
	public static boolean isCurrentSelect(Context context, String resourceNo)
	{
		// True when any row with this resource number has currentSelect=1.
		String where = whereResourceNo(resourceNo) + " AND " + "currentSelect=1";
		Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, where, null, null);
		boolean result = false;
		if (cursor != null)
		{
			if (cursor.getCount() > 0) result = true;
			cursor.close();
		}
		Log.d("result=" + result);
		return result;
	}

	/**
	 * unlink a group
	 * @param groupNo   group no
	 * @param userNo    user no
	 */
	public static boolean unlinkGroup(Context context, String groupNo, String userNo)
	{
		// Resource rows are removed only when userNo belongs to the signed-in account. The user's
		// own row and every OnePassData record of the group are deleted in each case. The result
		// tells whether resources were removed.
		boolean isChangeRes = false;

		if (isCurrentAccountUser(context, userNo))
		{
			removeGroupResources(context, groupNo, "resource");
			isChangeRes = true;
		}

		delete(context, whereGroupNoAndUserNo(groupNo, userNo));

		OnePassData.delete(context, OnePassData.whereGroupNo(groupNo));

		Log.d("isChangeRes=" + isChangeRes);

		return isChangeRes;
	}

	/**
	 * unlink a model
	 */
	public static void unlinkGroupByModel(Context context, String model, String userNo)
	{
		Log.v();

		// Finds the group through a resource row with this model and a user row inside it, then
		// deletes every row of that group and its OnePassData records. Unlike unlinkGroup, it does
		// not check the signed-in account.
		GroupListData groupListData = findUserInGroupByModel(context, model, userNo);
		if (groupListData == null || TextUtils.isEmpty(groupListData.groupNo) || TextUtils.isEmpty(groupListData.userNo))
		{
			Log.e("check groupListData or groupNo or userNo");
			return;
		}

		// Removing resources first lets their selection flags move to another resource; deleting
		// the whole group first would leave no flagged row to find.
		removeGroupResources(context, groupListData.groupNo, "resource");

		delete(context, whereGroupNo(groupListData.groupNo));

		OnePassData.delete(context, OnePassData.whereGroupNo(groupListData.groupNo));
	}

	private static void startUnlinkService(Context context)
	{
		// Starts LoginManagerService with the unlink action and an UnlinkGroupReceiver for its
		// result; from Oreo on, a service started this way must be a foreground service.
		Intent intent = new Intent(context, LoginManagerService.class);
		intent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER_UNLINK_GROUP");
		// new Handler() binds to the calling thread's looper; the delayed post in
		// removeGroupResources runs this on the main thread.
		intent.putExtra("EXTRA_RESULT_RECEIVER", new UnlinkGroupReceiver(new Handler(), context));
		if (Utils.isOreoLater()) context.startForegroundService(intent);
		else                          context.startService(intent);
	}

	/**
	 * remove resources
	 * @param groupNo   group no
	 * @param type      user or resource
	 */
	private static synchronized void removeGroupResources(Context context, String groupNo, String type)
	{
		// Synchronized on the class, so two calls cannot interleave their read, delete and
		// reselect steps. Flags are read from the first resource row sorted by resourceType
		// descending, so with WP, LO and DL rows the WP row's flags are the ones seen.
		Log.v();

		boolean isDefaultGW = false;
		boolean isCurrentGW = false;

		if (type.equals("resource"))
		{
			Cursor cursor = context.getContentResolver()
					.query(Columns.CONTENT_URI, null, whereGroupNoByType(groupNo, type), null, Columns.SORT_RESOURCE_TYPE);
			if (cursor != null)
			{
				if (cursor.moveToFirst())
				{
					// Only this first row's flags are read.
					GroupListData groupListData = new GroupListData(cursor);

					isDefaultGW = groupListData.defaultSelect;
					isCurrentGW = groupListData.currentSelect;
				}
				cursor.close();
			}
		}

		// Deletes rows of this type in the group; for any type other than resource no flags were
		// read, so no reselection follows.
		context.getContentResolver().delete(Columns.CONTENT_URI, whereGroupNoByType(groupNo, type), null);

		if (isDefaultGW)
		{
			setDefaultWallpad(context, type);
		}

		if (isCurrentGW)
		{
			// After the current selection moves, the login service is stopped and then restarted
			// 300 ms later on the main thread with the unlink action; when no row could be
			// flagged, the result is 0 and the service is left running.
			int result = setFirstCurrentSelect(context, type);

			if (result > 0)
			{
				context.stopService(new Intent(context, LoginManagerService.class));
				new Handler(Looper.getMainLooper()).postDelayed(() -> startUnlinkService(context), 300);
			}
		}
	}

	/**
	 * set default wallpad
	 * @param type  user or resource
	 */
	private static void setDefaultWallpad(Context context, String type)
	{
		// Clears the stored default first, then flags the WP row with the latest groupRegDate,
		// compared as text, and stores its number. With no WP left, the preference stays empty and
		// no row is flagged.
		String resNo_default = "";

		CmxEncryptPreferences.getInstance().putString(context, "default_select_resource_no", "");

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereResourceType("WP"), null, Columns.SORT_REG_DATE);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				GroupListData groupListData = new GroupListData(cursor);

				ContentValues contentValues = new ContentValues();
				contentValues.put(Columns.DEFAULT_SELECT, 1);
				// Flags every row with that resource number, in any group.
				context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereResourceNo(groupListData.resourceNo), null);

				resNo_default = groupListData.resourceNo;
				CmxEncryptPreferences.getInstance().putString(context, "default_select_resource_no", resNo_default);
			}
			cursor.close();
		}
	}

	/**
	 * set first current select
	 * @param type  user or resource
	 */
	private static int setFirstCurrentSelect(Context context, String type)
	{
		// Picks the first row of the given type sorted by resourceType descending, so a WP row is
		// preferred over LO and DL. It flags every row with that resource number and returns how
		// many were updated; with no row left it returns 0, and the stored current stays empty.
		String resNo_current = "";

		CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no", "");

		Cursor cursor = context.getContentResolver()
				.query(Columns.CONTENT_URI, null, whereType(type), null, Columns.SORT_RESOURCE_TYPE);
		if (cursor != null)
		{
			if (cursor.moveToFirst())
			{
				GroupListData groupListData = new GroupListData(cursor);

				resNo_current = groupListData.resourceNo;
				CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no", resNo_current);

				ContentValues contentValues = new ContentValues();
				contentValues.put(Columns.CURRENT_SELECT, 1);
				int updated = context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereResourceNo(resNo_current), null);
				cursor.close();
				return updated;
			}
			cursor.close();
		}

		return 0;
	}

	/**
	 * update defaultSelect field
	 * @param resourceNo    resource no
	 * @param value     defaultSelect value
	 */
	public static void updateDefaultSelect(Context context, String resourceNo, boolean value)
	{
		// Setting true first clears defaultSelect on every row through a direct SQLCipher
		// connection opened with the password in encrypted preferences, so afterwards only the
		// given resource's rows carry the flag. Setting false touches only that resource's rows.
		// The target update goes through the content provider.
		if (value)
		{
			String password = CmxEncryptPreferences.getInstance().getString(context, "key_change_db_pw", "");
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
			SQLiteDatabase db = databaseHelper.getWritableDatabase(password);
			db.execSQL("UPDATE group_list SET defaultSelect = 0");

            db.close();
		}

		ContentValues contentValues = new ContentValues();
		contentValues.put(Columns.DEFAULT_SELECT, value? 1 : 0);
		context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereResourceNo(resourceNo), null);
		Log.d("resourceNo=" + resourceNo + ", value=" + value);
	}

	/**
	 * update currentSelect field
	 * @param resourceNo    resource no
	 * @param value     currentSelect value
	 */
	public static void updateCurrentSelect(Context context, String resourceNo, boolean value)
	{
		// Same pattern as updateDefaultSelect, applied to currentSelect; the stored
		// current_select_resource_no preference is not changed here.
		if (value)
		{
			String password = CmxEncryptPreferences.getInstance().getString(context, "key_change_db_pw", "");
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase db = databaseHelper.getWritableDatabase(password);
			db.execSQL("UPDATE group_list SET currentSelect = 0");

			db.close();
		}

		ContentValues contentValues = new ContentValues();
		contentValues.put(Columns.CURRENT_SELECT, value? 1 : 0);
		context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereResourceNo(resourceNo), null);
		Log.d("resourceNo=" + resourceNo + ", value=" + value);
	}

	/**
	 * update resource nick name
	 * @param resourceNo   resource no
	 */
	public static void updateResourceNickName(Context context, String resourceNo, String resNick)
	{
		// Sets the nickname on every row with this resource number.
		ContentValues contentValues = new ContentValues();
		contentValues.put(Columns.RESOURCE_NICKNAME, resNick);
		context.getContentResolver().update(Columns.CONTENT_URI, contentValues, whereResourceNo(resourceNo), null);
	}

	/**
	 * Where clause query method for model
	 * @param model	model
	 */
	private static String whereModel(String model)
	{
		return Columns.MODEL + "=" + sqlLiteral(model);
	}

	/**
	 * quote a value as an SQL string literal
	 * @param value	value
	 */
	private static String sqlLiteral(String value)
	{
		// Wraps the value in single quotes and doubles any inner quote, so O'Neil becomes
		// 'O''Neil'. String.valueOf turns a null into the text null, which then matches only that
		// literal string.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	/**
	 * Where clause query method for groupNo
	 * @param groupNo	group no
	 */
	public static String whereGroupNo(String groupNo)
	{
		return Columns.GROUP_NO + "=" + sqlLiteral(groupNo);
	}

	/**
	 * Where clause query method for groupNo, type
	 * @param groupNo   group no
	 * @param type      user or resource
	 */
	public static String whereGroupNoByType(String groupNo, String type)
	{
		// Callers here pass user or resource as the type.
		return Columns.GROUP_NO + "=" + sqlLiteral(groupNo) + " AND " + Columns.TYPE + "=" + sqlLiteral(type);
	}

	/**
	 * Where clause query method for groupNo, userNo
	 * @param groupNo   group no
	 * @param userNo    user no
	 */
	public static String whereGroupNoAndUserNo(String groupNo, String userNo)
	{
		return Columns.GROUP_NO + "=" + sqlLiteral(groupNo) + " AND " + Columns.USER_NO + "=" + sqlLiteral(userNo);
	}

	public static String whereGroupNoAndResourceNo(String groupNo, String resourceNo)
	{
		return Columns.GROUP_NO + "=" + sqlLiteral(groupNo) + " AND " + Columns.RESOURCE_NO + "=" + sqlLiteral(resourceNo);
	}

	/**
	 * Where clause query method RESOURCE_TYPE
	 * @param resourceType  resource type
	 */
	public static String whereResourceType(String resourceType)
	{
		return Columns.RESOURCE_TYPE + "=" + sqlLiteral(resourceType);
	}

	/**
	 * Where clause query method
	 * @param resourceNo resource no
	 */
	public static String whereResourceNo(String resourceNo)
	{
		return Columns.RESOURCE_NO + "=" + sqlLiteral(resourceNo);
	}

	/**
	 * Where clause query method for type
	 * @param type  user or resource
	 */
	public static String whereType(String type)
	{
		return Columns.TYPE + "=" + sqlLiteral(type);
	}

	/**
	 * Where clause query method for userNo
	 * @param userNo    user no
	 */
	public static String whereUserNo(String userNo)
	{
		return Columns.USER_NO + "=" + sqlLiteral(userNo);
	}

	/**
	 * Where clause query method for resourceType DDL or lobby
	 */
	public static String whereResourceTypeBle()
	{
		// Has no parentheses, so wrap it before joining it with AND, or AND binds tighter and
		// changes which rows match.
		return Columns.RESOURCE_TYPE + "='DL'" + " OR " + Columns.RESOURCE_TYPE + "='LO'";
	}

	/**
	 * delete table data
	 * @param where where clause
	 */
	public static void delete(Context context, String where)
	{
		// Deletes the rows matched by a clause built with the where helpers.
		context.getContentResolver().delete(Columns.CONTENT_URI, where, null);
	}

	/**
	 * check user in group using model
	 * @param model user model
	 * @param userNo    user no
	 */
	@Nullable
	private static GroupListData findUserInGroupByModel(Context context, String model, String userNo)
	{
		Log.v();

		// Counts resource rows with this model; after the loop groupListData holds the last row
		// read, and that row's group is searched next. It returns the first user row in that group
		// whose name equals the userNo argument, or null when no resource row matches or no such
		// user exists.
		int resourceCount = 0;
		GroupListData groupListData = new GroupListData();

		Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereModel(model), null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    groupListData = new GroupListData(cursor);

                    if (groupListData.type.equals("resource")) resourceCount++;
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }

		if (0 < resourceCount)
		{
			// Uses the group of the last resource row read, so when several groups contain the
			// model, only that one is searched.
			cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereGroupNo(groupListData.groupNo), null, null);
			if (cursor != null)
			{
				if (cursor.moveToFirst())
				{
					do
					{
						GroupListData _groupListData = new GroupListData(cursor);

						if (_groupListData.type.equals("user") && _groupListData.name.equals(userNo))
						{
							cursor.close();
							return _groupListData;
						}
					}
					while (cursor.moveToNext());
				}
				cursor.close();
			}
		}

		return null;
	}
}
