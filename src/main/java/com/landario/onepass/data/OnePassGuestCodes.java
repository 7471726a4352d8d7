/*
 * Maps a JSON reply holding a list of guest codes into plain public fields through Gson key names.
 * Each code carries its validity window, usage counts, issuer and a nested guest user object.
 */
package com.landario.onepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class OnePassGuestCodes {

	@SerializedName("guestCodes")
	public ArrayList<GuestCodes> guestCodes;

	/**
	 * Static nested, so Gson or callers can create it without an outer OnePassGuestCodes instance;
	 * the numeric and boolean fields stay 0 or false when the JSON omits their key.
	 */
	public static final class GuestCodes {

		@SerializedName("ekeySeqno")
		public int ekeySeqno;

		@SerializedName("ekeyNo")
		public String ekeyNo;

		@SerializedName("guestCode")
		public String guestCode;

		@SerializedName("expireType")
		public String expireType;

		@SerializedName("expireCount")
		public int expireCount;

		@SerializedName("limitCount")
		public int limitCount;

		@SerializedName("issuedAt")
		public String issuedAt;

		@SerializedName("fromDate")
		public String fromDate;

		@SerializedName("toTime")
		public String toTime;

		@SerializedName("issuerUserId")
		public String issuerUserId;

		/**
		 * Nested object that stays null when the reply has no guestUser key.
		 */
		@SerializedName("guestUser")
		public GuestUser guestUser;

		@SerializedName("expireDate")
		public String expireDate;

		@SerializedName("fromTime")
		public String fromTime;

		@SerializedName("isExpired")
		public boolean isExpired;

		@SerializedName("dayOfWeek")
		public String dayOfWeek;

		@SerializedName("issuerUserName")
		public String issuerUserName;

	}

	public static final class GuestUser {

		@SerializedName("userName")
		public String userName;

		@SerializedName("profileUrl")
		public String profileUrl;

		@SerializedName("profileType")
		public String profileType;

		@SerializedName("profileColor")
		public String profileColor;

		@SerializedName("userNo")
		public String userNo;

		@SerializedName("userId")
		public String userId;

	}
}
