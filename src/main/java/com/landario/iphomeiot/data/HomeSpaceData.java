/*
 * Keeps the home spaces, each a name with a background image Uri at a position, as rows of the
 * home_space content provider and as a tab-separated backup file. saveFile writes every row
 * through toLine, and loadFile restores up to six lines through parseSpace and insert. When the
 * backup is empty or too long, loadFile falls back to DatabaseUtil.initHomeSpace. Rows with a
 * negative position are left out of getCursorPosValid and getSpaceCount. Unlike home cells, the
 * queries here do not filter by resource number.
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
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.iphomeiot.database.DatabaseUtil;

import java.util.regex.PatternSyntaxException;

public class HomeSpaceData implements Parcelable {

    public int id;                                                  // 데이터 열 아이디
    public int position;                                            // 아이템 위치(PN)
    public String name;                                             // 공간 명칭
    /**
     * Null after reset or initData. insert calls toString on it, so it must be set first; update
     * turns null into an empty Uri.
     */
    public Uri background;                                          // 배경화면 URI


    public HomeSpaceData() {
        this.reset();
    }

    /**
     * Reads id, position, name and background. The resource number that toLine adds as a fifth
     * field is ignored. Example: "2\t0\tLiving\tbg\tR1\t" gives id 2, position 0, name "Living",
     * background "bg".
     */
    private HomeSpaceData parseSpace(String data) {
        String[] spaces;

        HomeSpaceData spaceData = new HomeSpaceData();
        try {
            spaces = data.split("\t");
            int i_index = 0;
            for (String status : spaces) {
                Log.d("space=" + spaces[i_index]);
                i_index++;
            }

            i_index = 0;
            spaceData.id = Integer.parseInt(spaces[i_index++]);
            spaceData.position = Integer.parseInt(spaces[i_index++]);
            // A -1 line stores only id and position, so it gets an empty name and an empty Uri.
            // Its background is then non-null for insert.
            if(spaceData.position == -1 ) {
                spaceData.name ="";
                spaceData.background = Uri.parse("");
            } else {
                spaceData.name = spaces[i_index++];
                spaceData.background = Uri.parse(spaces[i_index]);
            }
        } catch (PatternSyntaxException | NullPointerException | ArrayIndexOutOfBoundsException e) {
            Log.w(e.getMessage());
        }

        return spaceData;
    }

    private void reset() {
        this.id = -1;
        this.position = -1;
        this.name = "";
        this.background = null;
    }


    private static String wherePosition(int nPosition) {
        // Example: 2 gives "position='2'". positionClause builds the same text.
        return Columns.POSITION + "='" + nPosition + "'";
    }
    private static String positionClause(int nPosition) {
        return Columns.POSITION + "='" + nPosition + "'";
    }

    public static void deleteByResourceNo(Context context, @NonNull String resourceNo) {
        // Only deletes that resource's backup file; table rows are not touched.
        new DataBackup(context).deleteFile("home_space", resourceNo);
    }

    public void delete(Context context, int id){
        context.getContentResolver().delete(ContentUris.withAppendedId(Columns.CONTENT_URI, id), "", null);
    }

    public static Cursor getCursor(Context context){
        return context.getContentResolver().query(Columns.CONTENT_URI, null, null, null, Columns.SORT_ORDER_ID);
    }

    //position이 0 이상인 아이템을 가져온다.
    public static Cursor getCursorPosValid(Context context){
        // WHERE_POS_VALID + "0" forms "position>=0".
        return context.getContentResolver().query(Columns.CONTENT_URI, null, Columns.WHERE_POS_VALID + "0", null, null);
    }
    //position이 0 이상인 공간 개수
    public static int getSpaceCount(Context context){
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, Columns.WHERE_POS_VALID+"0", null, null);
        if(null != cursor) {
            int nCount = cursor.getCount();
            cursor.close();
            return nCount;
        }
        return 0;
    }
    public static Cursor getCursorById(Context context, int position){
        // Filters on the position column, not on _id.
        return context.getContentResolver().query(Columns.CONTENT_URI, null, positionClause(position), null, null);
    }
    public HomeSpaceData getData(Context context, int id){
        // Appending the id addresses a single row. The result is null when that row does not exist
        // or the query returns no cursor.
        Cursor cursor = context.getContentResolver().query(ContentUris.withAppendedId(Columns.CONTENT_URI, id), null, null, null, null);
        HomeSpaceData data = null;
        if(cursor != null){
            if(cursor.moveToFirst()){
                data = new HomeSpaceData(cursor);
            }
            cursor.close();
        }
        return data;
    }

    public Cursor getCursorByPos(Context context, int position){
        return context.getContentResolver().query(Columns.CONTENT_URI, null, HomeSpaceData.wherePosition(position), null, null);
    }

    public void initData() {
        // id is kept, so a later update still targets the same row.
        this.position = -1;
        this.name = "";
        this.background = null;
    }

    public void insert(Context context){
        ContentValues values = new ContentValues();
        values.put(Columns.POSITION, position);
        values.put(Columns.NAME, name);
        values.put(Columns.BG, background.toString());
        context.getContentResolver().insert(Columns.CONTENT_URI, values);
    }

    /**
     * Restores spaces from the home_space backup. An empty file, or more than six lines, deletes
     * the file and seeds defaults through DatabaseUtil.initHomeSpace. Otherwise each line is
     * inserted as a new row.
     */
    public void loadFile(Context context) {
        try {
            String loadData = new DataBackup(context).loadFile("home_space");
            Log.d("loadData=" + loadData);
            if (TextUtils.isEmpty(loadData)) {
                new DataBackup(context).deleteFile("home_space");
                DatabaseUtil.initHomeSpace(context);
                return;
            }

            HomeSpaceData homeSpaceData;
            String[] lines = loadData.split("\n");

            //backup 항목이 최대 Space 수보다 많을 경우 오류로 처리
            if(lines.length>6){
                new DataBackup(context).deleteFile("home_space");
                DatabaseUtil.initHomeSpace(context);
                return;
            }

            for (String line : lines) {
                homeSpaceData = parseSpace(line);
                Log.i("data=" + homeSpaceData.toString());
                homeSpaceData.insert(context);
            }
        }   catch(PatternSyntaxException | NumberFormatException | NullPointerException e) {
            Log.w(e.getMessage());
            new DataBackup(context).deleteFile("home_space");
        }
    }
    /**
     * Unlike HomeCellData.saveFile, an empty table leaves any existing backup file in place.
     */
    public void saveFile(Context context) {
        StringBuilder builder = new StringBuilder();
        Cursor cursor = getCursor(context);

        if(cursor != null) {
            if(cursor.moveToFirst()) {
                do {
                    builder.append(new HomeSpaceData(cursor).toLine());
                } while(cursor.moveToNext());
            }

            cursor.close();

            if(!TextUtils.isEmpty(builder)) {
                new DataBackup(context).saveFile("home_space", builder.toString());
            }
        }

    }

    /**
     * Appends the resource selected at save time, which is not a table column. A null background
     * is written as the text "null".
     */
    private String toLine() {
        return this.id +
                "\t" + this.position +
                "\t" + this.name +
                "\t" + this.background +
                "\t" + ResourceData.getInstance().resourceNo +
                "\t" + "\n";
    }

    public void setData(Cursor cursor) {
        this.id = cursor.getInt(Columns.INDEX_ID);
        this.position = cursor.getInt(Columns.INDEX_POSITION);
        this.name = cursor.getString(Columns.INDEX_NAME);
        this.background = Uri.parse(cursor.getString(Columns.INDEX_BG));
        Log.d(this.toString());
    }

    public HomeSpaceData(Cursor cursor) {
        setData(cursor);
    }

    /**
     * Copies only the name and background, keeping this object's id and position.
     */
    public void setData(HomeSpaceData realData) {
        this.name = realData.name;
        this.background = realData.background;
    }

    @Override
    public String toString() {
        String strDump = "\n" + HomeSpaceData.class.getSimpleName() + " : ";
        strDump += "\nid : " + this.id;
        strDump += "\nposition : " + this.position;
        strDump += "\nname : " + this.name;
        strDump += "\nbackground : " + this.background;
        strDump += "\n";

        return strDump;
    }

    public void update(Context context) {
        ContentValues values = new ContentValues();
        values.put(Columns.POSITION, position);
        values.put(Columns.NAME, name);
        // Stores an empty string rather than null, so the row always has background text.
        if(background == null) background = Uri.parse("");
        values.put(Columns.BG, background.toString());
        // Targets the row by id, so id must already hold a real row id.
        context.getContentResolver().update(ContentUris.withAppendedId(Columns.CONTENT_URI, id), values, null, null);
    }

    public static final Creator<HomeSpaceData> CREATOR = new Creator<HomeSpaceData>() {
        @Override
        public HomeSpaceData createFromParcel(Parcel in) {
            return new HomeSpaceData(in);
        }

        @Override
        public HomeSpaceData[] newArray(int size) {
            return new HomeSpaceData[size];
        }
    };

    /**
     * Read order must mirror writeToParcel. The Uri is read back as a Parcelable.
     */
    public HomeSpaceData(Parcel in) {
        this.id = in.readInt();
        this.position = in.readInt();
        this.name = in.readString();
        this.background = in.readParcelable(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeSpaceData(HomeSpaceData param) {
        this.id = param.id;
        this.position = param.position;
        this.name = param.name;
        // The Uri reference is shared, which is harmless because Uri objects are immutable.
        this.background = param.background;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(position);
        out.writeString(name);
        out.writeParcelable(background, flags);
    }

    /**
     * INDEX_* expect the provider's columns in the order _id, position, name, background.
     */
    public static class Columns implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/home_space");

        public static final String WHERE_ID = _ID + "=";
        public static final String WHERE_POS = Columns.POSITION + "=";
        public static final String WHERE_POS_VALID = Columns.POSITION + ">=";
        public static final String POSITION = "position";
        public static final String SORT_ORDER_POS = POSITION + " ASC";
        public static final String SORT_ORDER_ID = _ID + " ASC";
        public static final String NAME = "name";
        public static final String BG = "background";

        public static final int INDEX_ID = 0;
        public static final int INDEX_POSITION = 1;
        public static final int INDEX_NAME = 2;
        public static final int INDEX_BG = 3;
    }
}
