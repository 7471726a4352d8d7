/*
 * Parcelable holder for the fields sent when registering a key. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order, because a Parcel is read back by
 * position.
 */
package com.landario.onepass;

import android.os.Parcel;
import android.os.Parcelable;

public class OnePassRegisterData implements Parcelable {
    public String bleName;
    public String model;
    public String dong;
    public String ho;
    public String lobbyPw;
    public String macAddress;
    public String bleType;

    /**
     * The public constructor starts every field as an empty string. A rebuilt instance keeps
     * whatever was written, including null.
     */
    private void initDefaults() {
        bleName = "";
        model = "";
        dong = "";
        ho = "";
        lobbyPw = "";
        macAddress = "";
        bleType = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bleName);
        dest.writeString(model);
        dest.writeString(dong);
        dest.writeString(ho);
        dest.writeString(lobbyPw);
        dest.writeString(macAddress);
        dest.writeString(bleType);
    }

    /**
     * Static creator that Android uses to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<OnePassRegisterData> CREATOR = new Creator<OnePassRegisterData>() {
        @Override
        public OnePassRegisterData createFromParcel(Parcel in) {
            return new OnePassRegisterData(in);
        }

        @Override
        public OnePassRegisterData[] newArray(int size) {
            return new OnePassRegisterData[size];
        }
    };

    private OnePassRegisterData(Parcel in) {
        bleName = in.readString();
        model = in.readString();
        dong = in.readString();
        ho = in.readString();
        lobbyPw = in.readString();
        macAddress = in.readString();
        bleType = in.readString();
    }

    public OnePassRegisterData() {
        initDefaults();
    }
}
