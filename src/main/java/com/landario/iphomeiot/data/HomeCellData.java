/*
 * Maps one home-screen cell, a device placed at a slot on a page of the home grid, to rows of the
 * home_cell content provider and to lines of a tab-separated backup file. Most lookups, deletes
 * and updates add a resourceNo term taken from the ResourceData singleton, so they only see cells
 * of the current resource; getCursor has no such filter. getEmptyPos scans pages 0 to 5 of twelve
 * slots each for the next free place. saveFile writes each table row through toLine. loadFile
 * reads those lines back through parseCell, skips cells whose root device is no longer found, and
 * then rewrites the backup so file and table agree.
 */
package com.landario.iphomeiot.data;

import android.content.ContentResolver;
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

import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

public class HomeCellData implements Parcelable, Cloneable {
    public int id;                                                  // 데이터 열 아이디
    public int position;                                            // 아이템 위치(0~11)
    public String rootUuid;                                         // device uuid
    public String nickName;                                         // 장치명
    public int pagerPosition;                                       // ViewPager의 페이지 ID(12개의 셀이 모여 하나의 페이지를 형성)
    public String landarioDevice;                                     // device 구분
    /**
     * Starts as the current resource number (see reset); loadFile's private insert keeps the value
     * parsed from a backup line instead.
     */
    public String resourceNo;                                       // resource No
    public HomeCellData() {
        // Sets every field to its unset value: -1 for the numbers and empty strings, except
        // resourceNo. deleteById relies on -1 meaning "no row".
        this.reset();
    }

    /**
     * Reads one line written by toLine. The fields come in this order: id, position, rootUuid,
     * nickName, pagerPosition, landarioDevice, resourceNo. For example,
     * "3\t0\tu1\tLamp\t1\tdev\tR1\t" gives seven fields, because split drops the trailing empty
     * one. A non-numeric id, position or page throws NumberFormatException to the caller.
     */
    private HomeCellData parseCell(String data) {
        String[] cell;

        HomeCellData cellData = new HomeCellData();
        try {
            // The limit-less split drops trailing empty strings, so a line of only six fields
            // still parses and resourceNo becomes "" below.
            cell = data.split("\t");
            int i_index = 0;
            for (String status : cell) {
                Log.d("cell=" + cell[i_index]);
                i_index++;
            }

            i_index = 0;
            // Fields are read in the order toLine writes them. Every field before resourceNo must
            // be present.
            cellData.id = Integer.parseInt(cell[i_index++]);
            cellData.position = Integer.parseInt(cell[i_index++]);
            cellData.rootUuid = cell[i_index++];
            cellData.nickName = cell[i_index++];
            cellData.pagerPosition = Integer.parseInt(cell[i_index++]);
            cellData.landarioDevice = cell[i_index++];
            cellData.resourceNo = i_index < cell.length ? cell[i_index] : "";
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.w(e.getMessage());
        }

        return cellData;
    }

    private void reset() {
        this.id = -1;
        this.position = -1;
        this.rootUuid = "";
        this.nickName = "";
        this.pagerPosition = -1;
        this.landarioDevice = "";
        // A new cell therefore belongs to the currently selected resource unless this field is
        // overwritten.
        this.resourceNo = ResourceData.getInstance().resourceNo ;
    }

    private static String wherePosition(int nPosition) {
        // Example: nPosition 3 with resource R1 gives "position='3' AND resourceNo='R1'". There is
        // no page term, so slot 3 on every page matches.
        return Columns.POSITION + "='" + nPosition + "'" + " AND " + whereResourceNo(ResourceData.getInstance().resourceNo ); // resourceNo가 같은 셀만
    }

    public static String wherePager(int nPager) {
        // Example: nPager 1 with resource R1 gives "pagerPosition='1' AND resourceNo='R1'".
        return Columns.PAGER_POSITION + "='" + nPager + "'"+ " AND " + whereResourceNo(ResourceData.getInstance().resourceNo ); // resourceNo가 같은 셀만
    }

    // id로 1개 삭제
    public static void deleteById(Context context, int id){
        // An id still at the reset value -1 never reached the table, so nothing is sent to the
        // provider.
        if(id==-1) return;
        context.getContentResolver().delete(ContentUris.withAppendedId(Columns.CONTENT_URI, id), "", null);
    }

    public static void deleteByResourceNo(Context context, @NonNull String resourceNo) {
        // Removes the table rows of that resource, then the backup file kept under home_cell for
        // the same resource.
        context.getContentResolver().delete(Columns.CONTENT_URI, whereResourceNo(resourceNo), null);
        new DataBackup(context).deleteFile("home_cell", resourceNo);
    }
    private static String whereResourceNo(String resourceNo) {
        return Columns.RESOURCE_NO + "='" + resourceNo + "'";
    }

    private static String whereRootUuid(String nRootUuid) {
        return Columns.ROOT_UUID + "='" + nRootUuid + "'" + " AND " + whereResourceNo(ResourceData.getInstance().resourceNo ); // resourceNo가 같은 셀만
    }

    public static Cursor getCursor(Context context){
        // Returns every row of every resource, sorted by slot. saveFile uses it to back up the
        // whole table.
        return context.getContentResolver().query(Columns.CONTENT_URI, null, null, null, Columns.SORT_ORDER_POS);
    }
    //pager별 가져오기
    public static Cursor getCursorByPager(Context context, int page){
        return context.getContentResolver().query(Columns.CONTENT_URI, null, HomeCellData.wherePager(page), null, Columns.SORT_ORDER_POS);
    }
    //포지션으로 가져오기
    public static Cursor getCursorByPos(Context context, int position){
        // Without a pager term this can return one row per page that uses the slot, and the rows
        // come unsorted.
        return context.getContentResolver().query(Columns.CONTENT_URI, null, wherePosition(position), null, null);
    }

    /**
     * Picks the page and slot for a new cell. The first page holding 1 to 11 rows wins, and its
     * lowest free slot is taken. Example: page 0 full, page 1 using slots 0, 1 and 3 gives
     * pagerPosition 1, position 2. If no page is partly filled, slot 0 of the first empty page is
     * used. If all six pages hold slots 0 to 11, both values stay -1.
     */
    public static HomeCellData getEmptyPos(Context context){
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        HomeCellData data = new HomeCellData();
        data.pagerPosition = -1;
        data.position = -1;
        int count = 0;
        int emptyPage = -1;
        for(int i = 0; i < 6; i++){
            // Closes the previous page's cursor before the next query. The last cursor is left
            // open because the code below reads it.
            if(cursor != null) cursor.close();
            cursor = cr.query(Columns.CONTENT_URI, null, HomeCellData.wherePager(i), null, null);
            if(cursor != null) {
                count = cursor.getCount();
                if(count > 0 && count < 12){
                    data.pagerPosition = i;
                    break;
                }
                if(count == 0 && emptyPage == -1) emptyPage = i;
            }
        }
        // Reached with a null cursor only when the last query failed, and then both values are
        // still -1.
        if(cursor == null) return data;
        // Reached only when no page matched and some page returned no rows. Slot 0 of the first
        // such page is then returned.
        if(data.pagerPosition == -1 && emptyPage != -1){ //새페이지가 생성되는 경우
            cursor.close();
            data.position = 0;
            data.pagerPosition = emptyPage;
            return data;
        }

        // count and cursor still belong to the page chosen by the break above, so the array holds
        // exactly that page's slots.
        int pos[] = new int[count];
        if(cursor.moveToFirst()){
            for(int i = 0; i < count; i++){
                HomeCellData cellData = new HomeCellData();
                // setData reads columns by fixed index, so each row must follow the
                // Columns.INDEX_* layout.
                cellData.setData(cursor);
                pos[i] = cellData.position;
                cursor.moveToNext();
            }
        }
        cursor.close();
        // Sorting is required because binarySearch gives defined results only on a sorted array.
        Arrays.sort(pos);
        for(int i = 0; i < 12; i++){
            // A negative result means slot i is unused. With slots {0,1,3}, i = 2 is the first
            // miss.
            if(Arrays.binarySearch(pos, i) < 0){
                data.position = i;
                Log.d("emptyCell.position=" + data.position);
                break;
            }
        }
        return data;
    }

    @Override
    public Object clone() {
        try {
            // Makes a field-by-field copy. The fields are ints and immutable Strings, so the copy
            // shares nothing mutable. The class implements Cloneable, so the null return is
            // reached only if super.clone throws.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            Log.e(e);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void delete(Context context, long id){
        context.getContentResolver().delete(ContentUris.withAppendedId(Columns.CONTENT_URI, id), "", null);
    }

    public void deleteByPos(Context context, int nPosition, int pagePos){
        Cursor cursor;

        // Numbers are unquoted here, unlike wherePosition. For example, slot 2 on page 1 gives
        // "position=2 AND pagerPosition=1 AND resourceNo='R1'".
        cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, Columns.POSITION + "=" + nPosition + " AND " + Columns.WHERE_PAGER + pagePos + " AND " + whereResourceNo(ResourceData.getInstance().resourceNo ), null, null);
        if(cursor != null){
            if(cursor.moveToFirst()){
                // Only the first matching row is deleted, addressed by its _id.
                context.getContentResolver().delete(ContentUris.withAppendedId(Columns.CONTENT_URI, cursor.getInt(Columns.INDEX_ID)), "", null);
            }
            cursor.close();
        }
    }

    public void deleteByRootUuid(Context context, String nRootUuid){
        Cursor cursor;

        // Filters by root device and current resource. A device shown in several cells still loses
        // only the first row found.
        cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, HomeCellData.whereRootUuid(nRootUuid), null, null);
        if(cursor != null){
            if(cursor.moveToFirst()){
                context.getContentResolver().delete(ContentUris.withAppendedId(Columns.CONTENT_URI, cursor.getInt(Columns.INDEX_ID)), "", null);
            }
            cursor.close();
        }
    }

    /**
     * Returns the _id of the first row at that slot and page of the current resource, or -1 when
     * there is no row or no cursor.
     */
    public static int getIdByPos(Context context, int nPosition, int nPageId){
        Cursor cursor;
        cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, Columns.POSITION + "=" + nPosition + " AND " + Columns.WHERE_PAGER + nPageId + " AND " + whereResourceNo(ResourceData.getInstance().resourceNo ), null, null);
        if(cursor == null) return -1;
        int id = -1;
        if(cursor.getCount() != 0) {
            cursor.moveToFirst();
            // Column 0 is _id (Columns.INDEX_ID).
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }

    public void insert(Context context){
        // Files the cell under the resource selected now, ignoring this.resourceNo.
        insert(context, ResourceData.getInstance().resourceNo);
    }

    /**
     * id is not put, so the provider assigns a new row id and the backed-up id is not reused.
     */
    private void insert(Context context, String resourceNo){
        ContentValues values = new ContentValues();
        values.put(Columns.POSITION, position);
        values.put(Columns.NICK_NAME, nickName);
        values.put(Columns.ROOT_UUID, rootUuid);
        values.put(Columns.LANDARIO_DEVICE, landarioDevice);
        values.put(Columns.PAGER_POSITION, pagerPosition);
        values.put(Columns.RESOURCE_NO, resourceNo);
        context.getContentResolver().insert(Columns.CONTENT_URI, values);
    }

    /**
     * Restores cells from the home_cell backup. An empty or missing backup is deleted. Each parsed
     * line is inserted only if its root device still resolves. When any line is skipped, saveFile
     * rewrites the backup from the table.
     */
    public void loadFile(Context context) {
        try {
            String loadData = new DataBackup(context).loadFile("home_cell");
            Log.d("loadData=" + loadData);
            if(TextUtils.isEmpty(loadData)) {
                new DataBackup(context).deleteFile("home_cell");
                return;
            }

            String[] lines = loadData.split("\n");
            boolean isValidDevice = true;
            HomeCellData homeCellData;
            for (String line : lines) {
                homeCellData = parseCell(line);
                Log.i("data=" + homeCellData);
                RootDeviceData data = RootDeviceData.getRootDevice(context, homeCellData.rootUuid);
                // A missing device, or one with an empty rootUuid, means the device was removed
                // after the backup was written.
                if (data == null || TextUtils.isEmpty(data.rootUuid)) {//loadData중 삭제된 Root Device가 존재함.
                    isValidDevice = false;
                } else {
                    homeCellData.insert(context, homeCellData.resourceNo);
                }
            }
            // 삭제된 Root Device가 있으면 saveFile(context)로 HomeCellData DB와 Backup파일이 일치되도록 한다.
            if(isValidDevice == false) {
                saveFile(context);
            }
        } catch(PatternSyntaxException | NumberFormatException | NullPointerException e) {
            Log.w(e.getMessage());
            new DataBackup(context).deleteFile("home_cell");
        }
    }

    /**
     * Writes one toLine line per table row across all resources. An empty table deletes the backup
     * file instead of writing an empty one.
     */
    public void saveFile(Context context) {
        StringBuilder builder = new StringBuilder();
        Cursor cursor = getCursor(context);

        if(cursor != null) {
            if(cursor.moveToFirst()) {
                do {
                    builder.append(new HomeCellData(cursor).toLine());
                } while(cursor.moveToNext());
            }

            cursor.close();
        }

        if(!TextUtils.isEmpty(builder)) {
            new DataBackup(context).saveFile("home_cell", builder.toString());
        } else {
            new DataBackup(context).deleteFile("home_cell");
        }
    }

    /**
     * Field order must match parseCell. The trailing tab yields an empty last field that split
     * discards.
     */
    private String toLine() {
        return this.id +
                "\t" + this.position+
                "\t" + this.rootUuid +
                "\t" + this.nickName +
                "\t" + this.pagerPosition +
                "\t" + this.landarioDevice +
                "\t" + this.resourceNo +
                "\t" + "\n";
    }

    /**
     * Reads columns by position, so the provider's column order must match Columns.INDEX_*.
     */
    public void setData(Cursor cursor) {
        this.id = cursor.getInt(Columns.INDEX_ID);
        this.position = cursor.getInt(Columns.INDEX_POSITION);
        this.rootUuid = cursor.getString(Columns.INDEX_ROOT_UUID);
        this.nickName = cursor.getString(Columns.INDEX_NICK_NAME);
        this.pagerPosition = cursor.getInt(Columns.INDEX_PAGER_POSITION);
        this.landarioDevice = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);
        this.resourceNo = cursor.getString(Columns.INDEX_RESOURCE_NO);
        Log.d(this.toString());
    }

    public HomeCellData(Cursor cursor) {
        setData(cursor);
    }

    //RootDeviceData로 홈셀 데이터 세팅
    public void setData(RootDeviceData item) {
        this.position = -1;
        this.rootUuid = item.rootUuid;
        this.nickName = item.nickName;
        this.pagerPosition = -1;
        this.landarioDevice  = item.landarioDevice;
        this.resourceNo  = ResourceData.getInstance().resourceNo;
        Log.d(this.toString());

    }

    @Override
    public String toString() {
        String strDump = "\n" + HomeCellData.class.getSimpleName() + " : ";
        strDump += "\nid : " + this.id;
        strDump += "\nposition : " + this.position;
        strDump += "\nrootUuid : " + this.rootUuid;
        strDump += "\nnickName : " + this.nickName;
        strDump += "\npagerPosition : " + this.pagerPosition;
        strDump += "\nlandarioDevice : " + this.landarioDevice;
        strDump += "\n";

        return strDump;
    }

    public static final Creator<HomeCellData> CREATOR = new Creator<HomeCellData>() {
        @Override
        public HomeCellData createFromParcel(Parcel in) {
            return new HomeCellData(in);
        }

        @Override
        public HomeCellData[] newArray(int size) {
            return new HomeCellData[size];
        }
    };

    /**
     * Read order must match writeToParcel exactly, since a Parcel carries no field names.
     */
    public HomeCellData(Parcel in) {
        this.id = in.readInt();
        this.position = in.readInt();
        this.rootUuid = in.readString();
        this.nickName = in.readString();
        this.pagerPosition = in.readInt();
        this.landarioDevice = in.readString();
        this.resourceNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(position);
        out.writeString(rootUuid);
        out.writeString(nickName);
        out.writeInt(pagerPosition);
        out.writeString(landarioDevice);
        out.writeString(resourceNo);
    }

    /**
     * Renames every cell of that root device within the current resource. The instance's own
     * fields are not used.
     */
    public void updateNickName(Context context, @NonNull String rootUuid, @NonNull String nickName) {
        ContentValues values = new ContentValues();
        values.put(HomeCellData.Columns.NICK_NAME, nickName);
        context.getContentResolver().update(HomeCellData.Columns.CONTENT_URI, values,whereRootUuid(rootUuid), null);
    }

    public static class Columns implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/home_cell");

        public static final String WHERE_ID = _ID + "=";
        /**
         * Expects an unquoted page number appended, as in deleteByPos and getIdByPos.
         */
        public static final String WHERE_PAGER = Columns.PAGER_POSITION + "=";
        public static final String WHERE_RESOURCE_NO = Columns.RESOURCE_NO + "=";
        public static final String POSITION = "position";
        public static final String SORT_ORDER_POS = POSITION + " ASC";
        public static final String ROOT_UUID = "rootUuid";
        public static final String NICK_NAME = "nickname";
        public static final String PAGER_POSITION = "pagerPosition";
        public static final String LANDARIO_DEVICE = "landarioDevice";
        public static final String RESOURCE_NO = "resourceNo";

        /**
         * These indexes assume the provider returns columns in this order: _id, position,
         * rootUuid, nickname, pagerPosition, landarioDevice, resourceNo.
         */
        public static final int INDEX_ID = 0;
        public static final int INDEX_POSITION = 1;
        public static final int INDEX_ROOT_UUID = 2;
        public static final int INDEX_NICK_NAME = 3;
        public static final int INDEX_PAGER_POSITION = 4;
        public static final int INDEX_LANDARIO_DEVICE = 5;
        public static final int INDEX_RESOURCE_NO = 6;

    }
}
