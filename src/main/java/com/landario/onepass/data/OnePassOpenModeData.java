/*
 * Stores open mode settings (mode, touch time, a signal value and its state) as Gson JSON through
 * CmxPreferences under the group "OnePassOpenMode", one entry per name, and can also travel as a
 * Parcelable. load reads the entry for a name or builds defaults through the String constructor.
 * save writes the object back under a key, so the same string must be used for both.
 */
package com.landario.onepass.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.common.CmxPreferences;
import com.landario.common.Log;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

@Keep
public class OnePassOpenModeData implements Parcelable {

	/**
	 * Each constant's nativeInt equals its ordinal (0, 1, 2), so code storing ordinal(), as the
	 * String constructor does, gets the same number; reordering the constants would split the two.
	 */
	public enum OpenMode {
		NONE(0),
		TOUCH(1),
		AUTO(2);

		public final int nativeInt;

		OpenMode(int i) {
			nativeInt = i;
		}
	}

	public static final String OPEN_TOUCH_TIME_DEFAULT = "10";
	public static final int RSSI_THRESHOLD = -10;
	/**
	 * Default signal value, set by both constructors that do not read a Parcel.
	 */
	public static final int RSSI_DEFAULT = -200;

	@SerializedName("bleName")
	private String bleName;

	@SerializedName("openMode")
	private int openMode;

	@SerializedName("touchTime")
	private String touchTime;

	@SerializedName("rssiState")
	private String rssiState;

	@SerializedName("rssi")
	private int rssi;


	public OnePassOpenModeData() {
		rssiState = "";
		rssi = RSSI_DEFAULT;
	}

	public int getOpenMode() {
		return openMode;
	}

	public int getRssi() {
		return rssi;
	}

	public String getRssiState() {
		return rssiState;
	}

	public String getTouchTime() {
		return touchTime;
	}

	/**
	 * Ignores this instance's fields. An empty or missing entry yields a fresh object named by
	 * name, with the default touch time, mode NONE and default rssi. Otherwise the stored JSON is
	 * parsed, including its own bleName. A NullPointerException from the lookup or the parse
	 * returns null.
	 */
	@Nullable
	public OnePassOpenModeData load(Context context, String name) {
		try {
			String json = CmxPreferences.getInstance().getString(context, "OnePassOpenMode", name, "");
			return TextUtils.isEmpty(json) ? new OnePassOpenModeData(name) : new Gson().fromJson(json, OnePassOpenModeData.class);
		} catch (NullPointerException e) {
			return null;
		}
	}

	public void save(Context context, String key) {
		String json = new Gson().toJson(this);
		CmxPreferences.getInstance().putString(context, "OnePassOpenMode", key, json);
		Log.v(toString());
	}

	public void setOpenMode(int mode) {
		openMode = mode;
	}

	public void setRssi(int value) {
		rssi = value;
	}

	public void setTouchTime(String time) {
		touchTime = time;
	}

	public void setRssiState(String rssi) {
		rssiState = rssi;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Same sequence that the Parcel constructor reads: string, int, string, string, int.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(bleName);
		out.writeInt(openMode);
		out.writeString(touchTime);
		out.writeString(rssiState);
		out.writeInt(rssi);
	}

	public static final Creator<OnePassOpenModeData> CREATOR = new Creator<OnePassOpenModeData>() {
		@Override
		public OnePassOpenModeData createFromParcel(Parcel in) {
			return new OnePassOpenModeData(in);
		}

		@Override
		public OnePassOpenModeData[] newArray(int size) {
			return new OnePassOpenModeData[size];
		}
	};

	public OnePassOpenModeData(Parcel in) {
		bleName = in.readString();
		openMode = in.readInt();
		touchTime = in.readString();
		rssiState = in.readString();
		rssi = in.readInt();
	}

	public OnePassOpenModeData(String key) {
		bleName = key;
		touchTime = OPEN_TOUCH_TIME_DEFAULT;
		openMode = OpenMode.NONE.ordinal();
		rssiState = "";
		rssi = RSSI_DEFAULT;
	}

	@Override
	@NonNull
	public String toString() {
		// Only openMode and touchTime appear, so the log line from save omits the name and signal
		// fields.
		return "\nopenMode : " + openMode + "\n" + "touchTime : " + touchTime + "\n";
	}
}
