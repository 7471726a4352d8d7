/*
 * Keeps one shared call-log entry (type, name, time) and moves entries to and from the call_log
 * content provider. Callers set the fields with the setters or setData(int, String, String), then
 * call saveCall to insert a row. setData(Cursor) reads a row back using the fixed column indexes
 * in Columns. Rows are deleted by id, by a where clause such as one from whereType, or all at
 * once. Because the object is a singleton, each read or setter call overwrites the values every
 * other caller sees.
 */
package com.landario.iphomeiot.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.landario.common.Log;

public class CallLogData {
    private static volatile CallLogData instance;

    private CallLogData(){
    }

    public static CallLogData getInstance() {
        if (instance == null) {
            synchronized (CallLogData.class) {
                if (instance == null)
                    instance = new CallLogData();
            }
        }
        return instance;
    }

    /**
     * -1 until setData(Cursor) reads a row; saving does not update it.
     */
    public int                  id = -1;
    public int                  type = -1;
    public String               name = "";
    public String               time = "";

    /**
     * Codes stored in the type column: RECEIVE 0, SEND 1, MISS 2.
     */
    public enum Type{
        RECEIVE(0), SEND(1), MISS(2);

        public final int        type;

        Type(int type) {
            this.type = type;
        }
    }

    /**
     * Inserts a new row on each call without sending id, so saving the same values twice gives two
     * rows.
     */
    private void insertCallLog(Context context){
        ContentValues values = new ContentValues();

        values.put(Columns.TYPE, type);
        values.put(Columns.NAME, name);
        values.put(Columns.TIME, time);

        context.getContentResolver().insert(CallLogData.Columns.CONTENT_URI, values);
    }

    public void delete(Context context, long id){
        context.getContentResolver().delete(ContentUris.withAppendedId(Columns.CONTENT_URI, id), "", null);
    }

    public void deleteAll(Context context){
        // A null where clause deletes every call-log row.
        context.getContentResolver().delete(CallLogData.Columns.CONTENT_URI, null, null);
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void saveCall(Context context) {
        insertCallLog(context);
    }

    public void setData(Cursor cursor) {
        id = cursor.getInt(Columns.INDEX_ID);
        type = cursor.getInt(Columns.INDEX_TYPE);
        name = cursor.getString(Columns.INDEX_NAME);
        time = cursor.getString(Columns.INDEX_TIME);

        Log.d(this.toString());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "\n" + CallLogData.class.getSimpleName() + " : \nid : " + id
                + "\ntype : " + type + "\nname : " + name + "\ntime : " + time + "\n";
    }

    public static String whereType(int type){
        // Builds an equality filter with the value quoted, e.g. whereType(2) gives "type='2'", the
        // MISS entries, for delete(Context, String).
        return Columns.WHERE_TYPE + "'" + type + "'";
    }

    public void delete(Context context, String where) {
        context.getContentResolver().delete(Columns.CONTENT_URI, where, null);
    }

    public void setData(int type, String name, String time){
        this.type = type;
        this.name = name;
        this.time = time;
    }

    public static class Columns implements BaseColumns {
        public static final Uri     CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/call_log");

        public static final String  TYPE = "type";
        public static final String  NAME = "name";
        public static final String  TIME = "time";
        public static final String  WHERE_TYPE = TYPE + "=";
        public static final String  SORT_TIME = TIME + " DESC";

        /**
         * Positions expected in query results: _id first, then type, name, time.
         */
        public static final int     INDEX_ID = 0;
        public static final int     INDEX_TYPE = 1;
        public static final int     INDEX_NAME = 2;
        public static final int     INDEX_TIME = 3;
    }
}
