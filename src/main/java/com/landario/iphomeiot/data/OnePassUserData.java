/*
 * Stores the users of one resource as rows in the one_pass_user content provider table and carries
 * a single row as a Parcelable. parseUserList writes a parsed resource's user list as rows.
 * getDataByResNo and setData(Cursor) read a row back by fixed column positions. writeToParcel and
 * the Parcel constructor copy the fields in one shared order. The id field holds the row id, set
 * from a cursor or from the URI of the last insert, and the update path writes to that row.
 */
package com.landario.iphomeiot.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.iphomeiot.database.DatabaseUtil;

import java.util.Objects;

public class OnePassUserData implements Parcelable
{
    /**
     * Column names and positions; the INDEX values assume the provider returns _ID first and then
     * the columns in the order listed.
     */
    public static class Columns implements BaseColumns
    {
        public static final Uri CONTENT_URI =
            Uri.parse("content://com.landario.iphomeiot/one_pass_user");

        public static final String RESOURCE_NO = "resourceNo";
        public static final String USER_TYPE = "userType";
        public static final String USER_NO = "userNo";
        public static final String USER_NICK_NAME = "userNickName";
        public static final String REGISTER_DATE = "registerDate";

        public static final String SORT_ORDER_USER_TYPE = USER_TYPE + " ASC";

        public static final int INDEX_ID = 0;
        public static final int INDEX_RESOURCE_NO = 1;
        public static final int INDEX_USER_TYPE = 2;
        public static final int INDEX_USER_NO = 3;
        public static final int INDEX_USER_NICK_NAME = 4;
        public static final int INDEX_REGISTER_DATE = 5;
    }

    /**
     * Stays -1 until a row is read or inserted.
     */
    public int id = -1;
    public String resourceNo;
    public String userType;
    public String userNo;
    public String userNickName;
    public String registerDate;

    /**
     * Blanks only the text fields so a new object holds no null strings; id is left as it is.
     */
    private void resetFields()
    {
        resourceNo = "";
        userType = "";
        userNo = "";
        userNickName = "";
        registerDate = "";
    }

    /**
     * Builds a where clause by quoting the value; for example, "7" gives resourceNo='7'.
     */
    public static String whereResourceNo(String resourceNo)
    {
        return Columns.RESOURCE_NO + "='" + resourceNo + "'";
    }

    public static String whereUserType(String userType)
    {
        return Columns.USER_TYPE + "='" + userType + "'";
    }

    /**
     * Returns a new object for the first row whose resourceNo matches. It returns null when no row
     * matches or the query gives no cursor. The fields of this object are not touched.
     */
    public OnePassUserData getDataByResNo(Context context, String resourceNo)
    {
        OnePassUserData data = null;
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereResourceNo(resourceNo), null, null);

        if(cursor != null)
        {
            if(cursor.moveToFirst())
                data = new OnePassUserData(cursor);

            cursor.close();
        }

        return data;
    }

    public void parseUserList(Context context, OnePassData.MatchingKeyParser.Resource resource)
    {
        // Runs DatabaseUtil.delete on the table URI before inserting, then writes one row per
        // user.
        DatabaseUtil.delete(context, new Uri[]{Columns.CONTENT_URI});

        // One ContentValues is reused: resourceNo is put once and the four user keys are
        // overwritten on each pass, so every row carries the same resourceNo. For example, three
        // users give three inserts.
        ContentValues values = new ContentValues();
        values.put(Columns.RESOURCE_NO, resource.resourceNo);

        for(OnePassData.MatchingKeyParser.UserList user : resource.userList)
        {
            values.put(Columns.USER_TYPE, user.userType);
            values.put(Columns.USER_NO, user.userNo);
            values.put(Columns.USER_NICK_NAME, user.userNickName);
            values.put(Columns.REGISTER_DATE, user.registerDate);

            // Each insert overwrites id, so after the loop id is the row id of the last user
            // inserted.
            saveValues(context, values, OnePassData.Type.INSERT);
        }
    }

    private void saveValues(Context context, ContentValues values, OnePassData.Type type)
    {
        if(type == OnePassData.Type.INSERT)
        {
            Uri result = context.getContentResolver().insert(Columns.CONTENT_URI, values);

            // Takes the id from the last segment of the returned URI; for example,
            // .../one_pass_user/12 gives 12. A missing or non-numeric segment throws.
            if(result != null)
                id = Integer.parseInt(Objects.requireNonNull(result.getLastPathSegment()));
        }
        else if(type == OnePassData.Type.UPDATE)
        {
            // Writes to the row named by the current id, so id must first come from a read or an
            // insert.
            Uri uri = ContentUris.withAppendedId(Columns.CONTENT_URI, id);
            context.getContentResolver().update(uri, values, null, null);
        }
        else Log.w("not support type");
    }

    public OnePassUserData()
    {
        resetFields();
    }

    public OnePassUserData(Cursor data)
    {
        setData(data);
    }

    /**
     * Reads in the same order writeToParcel writes; changing one order without the other mixes up
     * the fields.
     */
    private OnePassUserData(Parcel source)
    {
        id = source.readInt();
        resourceNo = source.readString();
        userType = source.readString();
        userNo = source.readString();
        userNickName = source.readString();
        registerDate = source.readString();
    }

    /**
     * Reads by position using the Columns indexes, so the cursor must already be on a row. Returns
     * this so calls can be chained.
     */
    public OnePassUserData setData(Cursor data)
    {
        id = data.getInt(Columns.INDEX_ID);
        resourceNo = data.getString(Columns.INDEX_RESOURCE_NO);
        userType = data.getString(Columns.INDEX_USER_TYPE);
        userNo = data.getString(Columns.INDEX_USER_NO);
        userNickName = data.getString(Columns.INDEX_USER_NICK_NAME);
        registerDate = data.getString(Columns.INDEX_REGISTER_DATE);

        return this;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(resourceNo);
        dest.writeString(userType);
        dest.writeString(userNo);
        dest.writeString(userNickName);
        dest.writeString(registerDate);
    }

    public static final Creator<OnePassUserData> CREATOR = new Creator<OnePassUserData>()
    {
        @Override
        public OnePassUserData createFromParcel(Parcel in)
        {
            return new OnePassUserData(in);
        }

        @Override
        public OnePassUserData[] newArray(int size)
        {
            return new OnePassUserData[size];
        }
    };

    @NonNull
    @Override
    public String toString()
    {
        return OnePassUserData.class.getSimpleName() + " :\n"
            + "id : " + id + "\n"
            + "resourceNo : " + resourceNo + "\n"
            + "userType : " + userType + "\n"
            + "userNo : " + userNo + "\n"
            + "userNickName : " + userNickName + "\n"
            + "registerDate : " + registerDate;
    }
}
