/*
 * Holds one location's coordinates and radius as strings and converts them to and from the Maps
 * LatLng type. getData parses a JSON document with Gson and picks the entry for a given resource
 * number. convertLatLng turns coordinates into a single address line through Android's Geocoder,
 * returning fixed messages when no address is available. Instances pass between components as
 * Parcelables carrying all six strings in a fixed order.
 */
package com.landario.iphomeiot.data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.common.Log;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationData implements Parcelable {

    public String   locationNo;
    public String   locationNickName;
    public String   resourceNo;
    public String   latitude;
    public String   longitude;
    /**
     * Gson builds items through the no-argument constructor, so this default stays when the JSON
     * omits radius.
     */
    public String   radius                      = "100";

    @Keep
    public static class LocationDataParser {
        /**
         * Maps the JSON array under "locationList" onto this list.
         */
        @SerializedName("locationList")
        public ArrayList<LocationData> locationList;
    }

    public LocationData(){
    }

    public LocationData(Parcel in) {
        locationNo          = in.readString();
        locationNickName    = in.readString();
        resourceNo          = in.readString();
        latitude            = in.readString();
        longitude           = in.readString();
        radius              = in.readString();
    }

    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    @NonNull
    public String convertLatLng(Context context, String latitude, String mLongitude) {
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(mLongitude)) {
            Log.i("LatLng is empty.");
            return "";
        }

        LatLng latLng =  null;
        String convertLatLng = "";
        try {
            double mLatitude = Double.parseDouble(latitude);
            double longitude = Double.parseDouble(mLongitude);
            latLng = new LatLng(mLatitude, longitude);
            convertLatLng = convertLatLng(context, latLng);
        } catch(NullPointerException | NumberFormatException e) {
            Log.w(e.getMessage());
        }

        return convertLatLng;
    }

    @NonNull
    public LocationData getData(String data, String resourceNo) {
        LocationDataParser locationDataParser = new Gson().fromJson(data, LocationDataParser.class);
        LocationData locationData = new LocationData();

        for(LocationData item : locationDataParser.locationList) {
            if (resourceNo.equals(item.resourceNo)) {
                locationData = item;
                break;
            }
        }

        return locationData;
    }

    @Nullable
    public LatLng getLatLng() {
        LatLng latLng =  null;
        if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            double mLatitude = Double.parseDouble(latitude);
            double mLongitude = Double.parseDouble(longitude);
            latLng =  new LatLng(mLatitude, mLongitude);
        }
        return latLng;
    }

    public String getLatitude(LatLng latLng) {
        // "%s" of a double gives Double.toString, so 37.5 becomes "37.5".
        return String.format("%s", latLng.latitude);
    }

    public String getLongitude(LatLng latLng) {
        return String.format("%s", latLng.longitude);
    }

    @NonNull
    @Override
    public String toString() {
        return "\n" + LocationData.class.getSimpleName() + " : " +
                "\nlocationNo : " + locationNo +
                "\nlocationNickName : " + locationNickName +
                "\nresourceNo : " + resourceNo +
                "\nlatitude : " + latitude +
                "\nlongitude : " + longitude +
                "\nradius : " + radius +
                "\n";

    }

    /**
     * Writes into the data argument, not into this object.
     */
    public void updateLatLng(LocationData data, LatLng latLng) {
        data.latitude = String.format("%s", latLng.latitude);
        data.longitude = String.format("%s", latLng.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationNo);
        dest.writeString(locationNickName);
        dest.writeString(resourceNo);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(radius);
    }

    /**
     * 위도와 경도 좌표로 실제 주소정보를 가져오는 메소드
     *
     * @param latLng 위도와 경도를 담은 객체
     * @return 현재 입력된 위도와 경도에 해당하는 주소정보
     */
    public String convertLatLng(Context context, LatLng latLng) {
        // 지오코더... GPS를 주소로 변환
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        List<Address> address;

        try {
            // 세번째 파라미터는 좌표에 대해 주소를 리턴 받는 갯수로
            //   한좌표에 대해 두개이상의 이름이 존재할수있기에 주소배열을 리턴받기 위해 최대갯수 설정
            address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (address != null && address.size() != 0) {
                // Only the first line of the address is returned.
                return address.get(0).getAddressLine(0);
            } else {
                // This and the two catch messages are fixed English strings, returned in place of
                // an address.
                return "Address not found";
            }
        } catch (IOException ioException) {
            //네트워크 문제
            return "Geocoder service unavailable";
        } catch (IllegalArgumentException illegalArgumentException) {
            return "Incorrect GPS coordinates";
        }
    }
}
