/*
 * Stores default-scene settings for each device in a content-provider table. parser turns a JSON
 * object into a Gson object and then updates that device's row or inserts one. The cursor readers
 * and the Parcel constructor rebuild objects from the table and from parcels. Two methods open a
 * dialog activity with a settings error message. Rows are keyed by the device id passed to parser,
 * never by anything in the JSON, and every value is kept as a string exactly as received.
 */
package com.landario.iphomeiot.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import androidx.annotation.Keep;

import com.landario.common.Log;
import com.landario.custom.CmxDialogActivity;
import com.landario.iphomeiot.R;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Per-device settings for the default scenes, keyed by landarioDevice in the scene_default table,
 * and parcelable.
 */
public class SceneDefaultData implements Parcelable {
    /**
     * Column names for the scene_default table. The Korean notes mark away time, return time,
     * video phone capture and bypass settings.
     */
    public static class Columns implements BaseColumns {
        public static final String LANDARIO_DEVICE = "landarioDevice";
        public static final String AWAY_TIME = "awayTime";                //외출시간 설정
        public static final String RETURN_TIME = "returnTime";            //귀가시간 설정
        public static final String VISITOR_PHOTOS = "visitorPhotos";      //비디오폰 캡쳐 설정
        public static final String BYPASS_CALL = "bypassCall";            //바이패스 설정
        public static final String ZONE1 = "zone1";
        public static final String ZONE2 = "zone2";
        public static final String ZONE3 = "zone3";
        public static final String ZONE4 = "zone4";
        public static final String ZONE5 = "zone5";

        /**
         * These indexes assume landarioDevice is column 0 under a null projection, so no _id column
         * may come before it. Changing the table's column order means renumbering these and both
         * cursor readers.
         */
        public static final int INDEX_LANDARIO_DEVICE = 0;
        public static final int INDEX_AWAY_TIME = 1;
        public static final int INDEX_RETURN_TIME = 2;
        public static final int INDEX_VISITOR_PHOTOS = 3;
        public static final int INDEX_BYPASS_CALL = 4;
        public static final int INDEX_ZONE1 = 5;
        public static final int INDEX_ZONE2 = 6;
        public static final int INDEX_ZONE3 = 7;
        public static final int INDEX_ZONE4 = 8;
        public static final int INDEX_ZONE5 = 9;

        /**
         * whereName completes this prefix with a quoted literal.
         */
        public static final String WHERE_LANDARIO_DEVICE = LANDARIO_DEVICE + "=";
        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/scene_default");
    }
    /**
     * Row key, set only by the cursor readers, the parcel or resetFields and never from JSON.
     */
    public String landarioDevice;
    /**
     * Settings kept as raw strings, with no parsing or range check in this class.
     */
    public String awayTime;
    public String returnTime;
    public String visitorPhotos;
    public String bypassCall;
    public String zone1;
    public String zone2;
    public String zone3;
    public String zone4;
    public String zone5;

    /**
     * Gson target for the settings object. Every field is a String, so a missing key stays null
     * and is written as SQL NULL.
     */
    @Keep
    class SceneDefaultParser {
        @SerializedName("awayTime")
        String awayTime;
        @SerializedName("returnTime")
        String returnTime;
        @SerializedName("visitorPhotos")
        String visitorPhotos;
        @SerializedName("bypassCall")
        String bypassCall;
        @SerializedName("zone1")
        String zone1;
        @SerializedName("zone2")
        String zone2;
        @SerializedName("zone3")
        String zone3;
        @SerializedName("zone4")
        String zone4;
        @SerializedName("zone5")
        String zone5;
    }

    /**
     * Empty-string defaults, so a new object has no null fields.
     */
    public SceneDefaultData() {
        resetFields();
    }

    /**
     * Reads the positioned row by index, following the order described on the INDEX_ constants.
     */
    public SceneDefaultData(Cursor cursor) {
        landarioDevice = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);
        awayTime = cursor.getString(Columns.INDEX_AWAY_TIME);
        returnTime = cursor.getString(Columns.INDEX_RETURN_TIME);
        visitorPhotos = cursor.getString(Columns.INDEX_VISITOR_PHOTOS);
        bypassCall = cursor.getString(Columns.INDEX_BYPASS_CALL);
        zone1 = cursor.getString(Columns.INDEX_ZONE1);
        zone2 = cursor.getString(Columns.INDEX_ZONE2);
        zone3 = cursor.getString(Columns.INDEX_ZONE3);
        zone4 = cursor.getString(Columns.INDEX_ZONE4);
        zone5 = cursor.getString(Columns.INDEX_ZONE5);
    }

    private void resetFields() {
        landarioDevice = "";
        awayTime = "";
        returnTime = "";
        visitorPhotos = "";
        bypassCall = "";
        zone1 = "";
        zone2 = "";
        zone3 = "";
        zone4 = "";
        zone5 = "";
    }
    //=========================디폴트 씬=======================//
    public void parser(Context context, String landarioDeviceId, JSONObject object) {
        // Round-trips the JSON object through its text into Gson. A null object throws
        // NullPointerException, and type mismatches surface as Gson exceptions to the caller.
        SceneDefaultParser parser = new Gson().fromJson(object.toString(), SceneDefaultParser.class);
        // zone1 acts as the sign that the payload carries settings. Without it nothing is written,
        // even if other keys are present.
        if (parser.zone1 != null) {
            ContentValues values = new ContentValues();
            values.put(Columns.AWAY_TIME, parser.awayTime); //디바이스 외출시간 설정값
            values.put(Columns.RETURN_TIME, parser.returnTime);   //디바이스 귀가시간 설정값
            values.put(Columns.VISITOR_PHOTOS, parser.visitorPhotos);   //디바이스 비디오폰 캡쳐 설정값
            values.put(Columns.BYPASS_CALL, parser.bypassCall);   //디바이스 바이패스 설정값
            values.put(Columns.ZONE1, parser.zone1);   //디바이스 존 설정값
            values.put(Columns.ZONE2, parser.zone2);
            values.put(Columns.ZONE3, parser.zone3);
            values.put(Columns.ZONE4, parser.zone4);
            values.put(Columns.ZONE5, parser.zone5);

            // 디바이스 생성여부 체크
            Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, whereName(landarioDeviceId), null, null);
            // A null cursor counts as no rows and leads to an insert.
            int count = 0;
            if (cursor != null) {
                count = cursor.getCount();
                cursor.close();
            }

            // Example: the first call for device D inserts a row with D as key, and later calls
            // update only the nine settings columns of that row.
            if (count > 0) {
                // update
                context.getContentResolver().update(Columns.CONTENT_URI, values, whereName(landarioDeviceId), null);
            } else {
                // insert
                values.put(Columns.LANDARIO_DEVICE, landarioDeviceId);
                context.getContentResolver().insert(Columns.CONTENT_URI, values);
            }
        }
    }

    /**
     * Filters on the landarioDevice column. Example: a'b gives landarioDevice='a''b'; a null id
     * becomes the text null, not SQL NULL.
     */
    public String whereName(String value) {
        // quotes are doubled so the value stays a single SQL literal
        return Columns.WHERE_LANDARIO_DEVICE + "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    //외출 설정 에러 메시지 다이얼로그 표시
    public void awayEventValue(Context context,String area) {
        // Starts from the generic error text and appends the door-sensor note for area4Error or
        // the PIR note for area5Error. Any other value shows the generic text alone, and a null
        // area throws.
        String message = context.getString(R.string.scene_set_error);
        if (area.equals("area4Error")) {
            message = message+"\n"+context.getString(R.string.scene_notice_door_sensor);
        }else if (area.equals("area5Error")) {
            message = message+"\n"+context.getString(R.string.scene_notice_pir_sensor);
        }

        Intent intent = new Intent(context, CmxDialogActivity.class);
        // NEW_TASK allows starting from a non-activity context. SINGLE_TOP with CLEAR_TOP makes an
        // existing dialog instance receive the new intent instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_MESSAGE", message);
        context.startActivity(intent);
    }

    //불침번 설정 에러 메시지 다이얼로그 표시
    public void preventEventValue(Context context,String area) {
        // Builds the same message and opens the same dialog as awayEventValue.
        String message = context.getString(R.string.scene_set_error);
        if (area.equals("area4Error")) {
            message = message+"\n"+context.getString(R.string.scene_notice_door_sensor);
        }else if (area.equals("area5Error")) {
            message = message+"\n"+context.getString(R.string.scene_notice_pir_sensor);
        }

        Intent intent = new Intent(context, CmxDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_MESSAGE", message);
        context.startActivity(intent);
    }

    /**
     * Same reads as the Cursor constructor, then logs the result through toString.
     */
    public void setData(Cursor cursor) {
        landarioDevice = cursor.getString(Columns.INDEX_LANDARIO_DEVICE);
        awayTime = cursor.getString(Columns.INDEX_AWAY_TIME);
        returnTime = cursor.getString(Columns.INDEX_RETURN_TIME);
        visitorPhotos = cursor.getString(Columns.INDEX_VISITOR_PHOTOS);
        bypassCall = cursor.getString(Columns.INDEX_BYPASS_CALL);
        zone1 = cursor.getString(Columns.INDEX_ZONE1);
        zone2 = cursor.getString(Columns.INDEX_ZONE2);
        zone3 = cursor.getString(Columns.INDEX_ZONE3);
        zone4 = cursor.getString(Columns.INDEX_ZONE4);
        zone5 = cursor.getString(Columns.INDEX_ZONE5);
        Log.d(toString());
    }

    @Override
    public String toString() {
        // Debug dump printed by setData.
        return "\n" + SceneDefaultData.class.getSimpleName() + " : \n"
                + Columns.LANDARIO_DEVICE + " : " + landarioDevice + "\n"
                + Columns.AWAY_TIME + " : " + awayTime + "\n"
                + Columns.RETURN_TIME + " : " + returnTime + "\n"
                + Columns.VISITOR_PHOTOS + " : " + visitorPhotos + "\n"
                + Columns.BYPASS_CALL + " : " + bypassCall + "\n"
                + Columns.ZONE1 + " : " + zone1 + "\n"
                + Columns.ZONE2 + " : " + zone2 + "\n"
                + Columns.ZONE3 + " : " + zone3 + "\n"
                + Columns.ZONE4 + " : " + zone4 + "\n"
                + Columns.ZONE5 + " : " + zone5 + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field.
        dest.writeString(landarioDevice);
        dest.writeString(awayTime);
        dest.writeString(returnTime);
        dest.writeString(visitorPhotos);
        dest.writeString(bypassCall);
        dest.writeString(zone1);
        dest.writeString(zone2);
        dest.writeString(zone3);
        dest.writeString(zone4);
        dest.writeString(zone5);

    }

    /**
     * Required by Parcelable to rebuild objects through the Parcel constructor.
     */
    public static final Creator<SceneDefaultData> CREATOR = new Creator<SceneDefaultData>() {
        @Override
        public SceneDefaultData createFromParcel(Parcel source) {
            return new SceneDefaultData(source);
        }

        @Override
        public SceneDefaultData[] newArray(int size) {
            return new SceneDefaultData[size];
        }
    };

    /**
     * Reads strings in writeToParcel's order, and null strings written there come back null.
     */
    public SceneDefaultData(Parcel parcel) {
        landarioDevice = parcel.readString();
        awayTime = parcel.readString();
        returnTime = parcel.readString();
        visitorPhotos = parcel.readString();
        bypassCall = parcel.readString();
        zone1 = parcel.readString();
        zone2 = parcel.readString();
        zone3 = parcel.readString();
        zone4 = parcel.readString();
        zone5 = parcel.readString();
    }
}
