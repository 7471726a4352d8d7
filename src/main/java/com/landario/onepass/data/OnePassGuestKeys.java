/*
 * Maps a JSON reply with a result code and message and a list of resources through Gson key names.
 * Each resource carries device details and its own list of guest codes, and each guest code in
 * turn holds an issuer object with user id and name.
 */
package com.landario.onepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class OnePassGuestKeys {

	@SerializedName("resultCode")
	public String resultCode;

	@SerializedName("resources")
	public ArrayList<Resources> resources;

	@SerializedName("resultMessage")
	public String resultMessage;

	public static class Resources {

		@SerializedName("firmwareVer")
		public String firmwareVer;

		@SerializedName("timezoneId")
		public String timezoneId;

		@SerializedName("resourceType")
		public String resourceType;

		@SerializedName("groupNo")
		public String groupNo;

		@SerializedName("bleNickName")
		public String bleNickName;

		@SerializedName("modelName")
		public String modelName;

		@SerializedName("nickName")
		public String nickName;

		@SerializedName("hardwareVer")
		public String hardwareVer;

		@SerializedName("guestCodes")
		public ArrayList<GuestCodes> guestCodes;

		@SerializedName("resourceNo")
		public String resourceNo;

	}

	/**
	 * Only referenced from GuestCodes.issuer in this class.
	 */
	public static class Issuer {

		@SerializedName("userId")
		public String userId;

		@SerializedName("userName")
		public String userName;

	}

	/**
	 * Shares most keys with OnePassGuestCodes.GuestCodes but has no guestUser. It names the issuer
	 * through a nested Issuer object instead of separate issuerUserId and issuerUserName strings,
	 * so the two types are not interchangeable.
	 */
	public static class GuestCodes {

		@SerializedName("ekeyNo")
		public String ekeyNo;

		@SerializedName("expireType")
		public String expireType;

		/**
		 * Counts parse to 0 when the key is absent.
		 */
		@SerializedName("expireCount")
		public int expireCount;

		@SerializedName("limitCount")
		public int limitCount;

		@SerializedName("toTime")
		public String toTime;

		@SerializedName("dayOfWeek")
		public String dayOfWeek;

		@SerializedName("guestCode")
		public String guestCode;

		@SerializedName("expireDate")
		public String expireDate;

		@SerializedName("ekeySeqno")
		public int ekeySeqno;

		@SerializedName("fromDate")
		public String fromDate;

		@SerializedName("issuedAt")
		public String issuedAt;

		@SerializedName("fromTime")
		public String fromTime;

		@SerializedName("isExpired")
		public boolean isExpired;

		@SerializedName("issuer")
		public Issuer issuer;

	}
}
