/*
 * Resolves a device's stored geofence position to a street address and requests the account's
 * location list from the server.
 */
package com.landario.onepass;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.protocol.http.CmxV2Manager;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Callback;

public class OnePassPositionData {
    /**
     * Reads the LatLng saved under "GeoFence" and data.bleName, asks Geocoder for at most one
     * match, and returns its first address line. It returns "" when data, bleName or the position
     * is missing, when there is no match, or when the lookup throws IOException or
     * NullPointerException. getFromLocation is a blocking call.
     */
    String getAddressText(Context context, OnePassData data) {
        String text = "";
        if (data != null)
            if (!TextUtils.isEmpty(data.bleName)) {
                LatLng latLng = CmxEncryptPreferences.getInstance()
                        .getLatLng(context, "GeoFence", data.bleName);
                if (latLng != null) {
                    Log.d("latLng=" + latLng.toString());
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    try {
                            List<Address> locations = geocoder.getFromLocation(
                                    latLng.latitude, latLng.longitude, 1);
                            if (locations.size() > 0) {
                                text = locations.get(0).getAddressLine(0);
                            }
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

        return text;
    }

    /**
     * Asynchronous; the server reply arrives through the Retrofit callback as a string.
     */
    public void getLocationList(Callback<String> callback) {
        CmxV2Manager.getInstance().locationList(AccountData.getInstance(),
                callback);
    }
}
