/*
 * Holds one message record whose fields Gson fills from the JSON keys named by @SerializedName,
 * and which can be passed between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor move all fourteen string fields in one fixed sequence. The CREATOR
 * object is how the platform reaches that constructor when it rebuilds an instance.
 */
package com.landario.onepass.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OnePassCgpData implements Parcelable {

	@SerializedName("apiCode")
	public String apiCode;

	@SerializedName("msgType")
	public String msgType;

	@SerializedName("resourceNo")
	public String resourceNo;

	@SerializedName("adminUserNickName")
	public String adminUserNickName;

	@SerializedName("notiType")
	public String notiType;

	@SerializedName("approval")
	public String approval;

	@SerializedName("userNickName")
	public String userNickName;

	@SerializedName("message")
	public String message;

	@SerializedName("accessType")
	public String accessType;

	@SerializedName("model")
	public String model;

	@SerializedName("key")
	public String key;

	@SerializedName("delType")
	public String delType;

	@SerializedName("dateTime")
	public String dateTime;

	@SerializedName("notiNo")
	public String notiNo;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence differs from the declaration order, with notiType and approval going last.
		// The Parcel constructor reads in exactly this sequence, so a field added or moved here
		// must be moved there too, or every later string lands in the wrong field.
		dest.writeString(apiCode);
		dest.writeString(msgType);
		dest.writeString(resourceNo);
		dest.writeString(adminUserNickName);
		dest.writeString(userNickName);
		dest.writeString(message);
		dest.writeString(accessType);
		dest.writeString(model);
		dest.writeString(key);
		dest.writeString(delType);
		dest.writeString(dateTime);
		dest.writeString(notiNo);
		dest.writeString(notiType);
		dest.writeString(approval);
	}

	public static final Creator<OnePassCgpData> CREATOR = new Creator<OnePassCgpData>() {
		@Override
		public OnePassCgpData createFromParcel(Parcel in) {
			return new OnePassCgpData(in);
		}

		@Override
		public OnePassCgpData[] newArray(int size) {
			return new OnePassCgpData[size];
		}
	};

	private OnePassCgpData(Parcel in) {
		apiCode = in.readString();
		msgType = in.readString();
		resourceNo = in.readString();
		adminUserNickName = in.readString();
		userNickName = in.readString();
		message = in.readString();
		accessType = in.readString();
		model = in.readString();
		key = in.readString();
		delType = in.readString();
		dateTime = in.readString();
		notiNo = in.readString();
		notiType = in.readString();
		approval = in.readString();
	}

	/**
	 * Leaves every field null; a caller or the JSON mapping sets them afterwards.
	 */
	public OnePassCgpData() {
	}
}
