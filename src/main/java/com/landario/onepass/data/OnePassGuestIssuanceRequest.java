/*
 * Collects the parameters of a guest code issuance request: expiry type, guest user number, target
 * resources and resource groups, a date range, a repeating time window and days of week. It can be
 * passed between Android components as a Parcelable, with writeToParcel and the Parcel constructor
 * moving the fields in the same fixed sequence.
 */
package com.landario.onepass.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class OnePassGuestIssuanceRequest implements Parcelable {

	public String expireType;

    public String guestUserNo;

    /**
     * Starts empty so callers can add entries right away. The Parcel constructor replaces it with
     * the list read back, which is null if null was written.
     */
    public ArrayList<String> resources = new ArrayList<>();

    public ArrayList<String> resourceGroups = new ArrayList<>();

    public String startDate;

    public String endDate;

    public String repeatStartTime;

    public String repeatEndTime;

    public String dayOfWeek;

	public OnePassGuestIssuanceRequest() {
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	// This order must match the Parcel constructor below, field for field, including the two
    	// string lists in third and fourth place.
    	out.writeString(expireType);
		out.writeString(guestUserNo);
		out.writeStringList(resources);
        out.writeStringList(resourceGroups);
		out.writeString(startDate);
        out.writeString(endDate);
        out.writeString(repeatStartTime);
        out.writeString(repeatEndTime);
        out.writeString(dayOfWeek);
    }

    public static final Creator<OnePassGuestIssuanceRequest> CREATOR = new Creator<OnePassGuestIssuanceRequest>() {
        @Override
        public OnePassGuestIssuanceRequest createFromParcel(Parcel in) {
            return new OnePassGuestIssuanceRequest(in);
        }

        @Override
        public OnePassGuestIssuanceRequest[] newArray(int size) {
            return new OnePassGuestIssuanceRequest[size];
        }
    };

    public OnePassGuestIssuanceRequest(Parcel in) {
		expireType = in.readString();
		guestUserNo = in.readString();
		resources = in.createStringArrayList();
        resourceGroups = in.createStringArrayList();
		startDate = in.readString();
        endDate = in.readString();
        repeatStartTime = in.readString();
        repeatEndTime = in.readString();
        dayOfWeek = in.readString();
    }
}
