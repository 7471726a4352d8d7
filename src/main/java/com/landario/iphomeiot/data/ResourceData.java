/*
 * Holds the resource currently in use, loaded from the group list content provider. A lazily
 * created shared instance exists, but the constructor is public. Each loader first clears every
 * text field and then copies one row through setData(Cursor), so afterwards the fields hold that
 * row or empty strings. resetData, setDataCurrentSelect and setDataDefaultSelect differ in which
 * row they pick. setDataCurrentSelect also writes its fallback choice back to the table and to
 * preferences.
 */
package com.landario.iphomeiot.data;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;

public class ResourceData
{
    /**
     * Marked volatile so the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile ResourceData instance;

    public int id = -1;

    public String groupNo;
    public String groupName;
    public String resourceType;
    public String resourceNo;
    public String model;
    public String siteCode;
    public String subCode;
    public String centerIp;
    public String dong;
    public String ho;
    public String firmwareVersion;
    public String name;
    public String regDate;

    public static ResourceData getInstance()
    {
        if(instance == null)
        {
            synchronized (ResourceData.class)
            {
                if(instance == null)
                    instance = new ResourceData();
            }
        }

        return instance;
    }

    public ResourceData()
    {
        clearFields();
    }

    public boolean resetData(Context context)
    {
        // Candidates are resource-type rows plus any row flagged current or default, ordered by
        // resourceType descending.
        String where = GroupListData.whereType("resource") + " OR currentSelect=1 OR defaultSelect=1";
        Cursor cursor = context.getContentResolver().query(GroupListData.Columns.CONTENT_URI, null, where, null, "resourceType DESC");

        if(cursor != null)
        {
            Log.d("getCount=" + cursor.getCount());

            clearFields();

            if(cursor.moveToFirst())
            {
                // Loads the first row as a fallback in case no row carries either flag.
                setData(cursor);

                do
                {
                    GroupListData data = new GroupListData(cursor);

                    // The first row in the scan with either flag wins, and currentSelect is
                    // checked before defaultSelect on the same row. A default row ordered before a
                    // current row therefore wins.
                    if(data.currentSelect)
                    {
                        setData(cursor);
                        break;
                    }

                    if(data.defaultSelect)
                    {
                        setData(cursor);
                        break;
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();

            Log.d("reset resourceNo=" + resourceNo);
        }

        // True when a loaded row has a non-empty resourceNo. Also false when the query gives no
        // cursor, because the fields keep their earlier values only if clearFields was not
        // reached.
        return !TextUtils.isEmpty(resourceNo);
    }

    public void setData(Context context, String resourceNo)
    {
        // Cleared before the query, so an unknown resourceNo leaves every field empty.
        clearFields();

        Cursor cursor = context.getContentResolver().query(GroupListData.Columns.CONTENT_URI, null, GroupListData.whereResourceNo(resourceNo), null, null);

        if(cursor != null)
        {
            if(cursor.moveToFirst())
                setData(cursor);

            cursor.close();
        }
    }

    /**
     * Reads group list columns by fixed position, so it depends on that table's column order; the
     * cursor must be on a row.
     */
    public void setData(Cursor cursor)
    {
        groupNo = cursor.getString(1);
        groupName = cursor.getString(2);
        resourceType = cursor.getString(4);
        resourceNo = cursor.getString(5);
        model = cursor.getString(6);
        siteCode = cursor.getString(7);
        subCode = cursor.getString(8);
        centerIp = cursor.getString(23);
        dong = cursor.getString(9);
        ho = cursor.getString(10);
        firmwareVersion = cursor.getString(11);

        // name prefers column 22, then column 15, else "". For example, an empty column 22 and
        // "Home" in column 15 give "Home".
        if(!TextUtils.isEmpty(cursor.getString(22)))
            name = cursor.getString(22);
        else if(!TextUtils.isEmpty(cursor.getString(15)))
            name = cursor.getString(15);
        else name = "";

        regDate = cursor.getString(19);
    }

    public void setDataCurrentSelect(Context context)
    {
        boolean hasCurrentSelect = false;

        clearFields();

        Cursor cursor = context.getContentResolver().query(GroupListData.Columns.CONTENT_URI, null, "currentSelect=1", null, null);
        if(cursor != null)
        {
            if(cursor.moveToFirst())
            {
                setData(cursor);
                hasCurrentSelect = true;
            }

            cursor.close();
        }

        // Fallback when no row is flagged current. The resource row with the newest groupRegDate
        // is loaded, marked current in the table and saved in encrypted preferences under
        // "current_select_resource_no", so the next call finds it by the flag.
        if(!hasCurrentSelect)
        {
            cursor = context.getContentResolver().query(GroupListData.Columns.CONTENT_URI, null, GroupListData.whereType("resource"), null, "groupRegDate DESC");

            if(cursor != null)
            {
                if(cursor.moveToFirst())
                {
                    setData(cursor);
                    GroupListData.updateCurrentSelect(context, resourceNo, true);
                    CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no", resourceNo);
                }

                cursor.close();
            }
        }
    }

    public void setDataDefaultSelect(Context context)
    {
        clearFields();

        // Takes the first row flagged default; without one the fields stay cleared.
        Cursor cursor = context.getContentResolver().query(GroupListData.Columns.CONTENT_URI, null, "defaultSelect=1", null, null);
        if(cursor != null)
        {
            if(cursor.moveToFirst())
                setData(cursor);

            cursor.close();
        }
    }

    /**
     * Every text field becomes "" rather than null; id is not changed.
     */
    private void clearFields()
    {
        groupNo = "";
        groupName = "";
        resourceType = "";
        resourceNo = "";
        model = "";
        siteCode = "";
        subCode = "";
        centerIp = "";
        dong = "";
        ho = "";
        firmwareVersion = "";
        name = "";
        regDate = "";
    }

    @NonNull
    @Override
    public String toString()
    {
        String result = ResourceData.class.getSimpleName() + " : ";

        result += "\nid : " + id;
        result += "\ngroupNo : " + groupNo;
        result += "\ngroupName : " + groupName;
        result += "\nresourceType : " + resourceType;
        result += "\nresourceNo : " + resourceNo;
        result += "\nmodel : " + model;
        result += "\nsiteCode : " + siteCode;
        result += "\nsubCode : " + subCode;
        result += "\ncenterIp : " + centerIp;
        result += "\ndong : " + dong;
        result += "\nho : " + ho;
        result += "\nfirmwareVersion : " + firmwareVersion;
        result += "\nname : " + name;
        result += "\nregDate : " + regDate;

        return result;
    }

    /**
     * Joins siteCode, resourceNo, dong and ho with underscores and appends "_W". For example,
     * "S1", "100", "101" and "202" give "S1_100_101_202_W".
     */
    public String ucTargetId()
    {
        return siteCode + "_" + resourceNo + "_" + dong + "_" + ho + "_W";
    }
}
