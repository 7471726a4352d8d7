/*
 * Maps the JSON reply to a guest code issuance: a result code and message, the issued code and its
 * key number, and date-based and count-based expiry blocks, each null when its key is missing.
 */
package com.landario.onepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OnePassGuestIssuance {

	@SerializedName("guestCodeWrite")
	public boolean guestCodeWrite;

	@SerializedName("expireType")
	public String expireType;

	@SerializedName("ekeyNo")
	public String ekeyNo;

	@SerializedName("guestCode")
	public String guestCode;

	/**
	 * The Java name carries an extra s, but Gson matches the singular key dateExpireInfo and fills
	 * one object, not a list.
	 */
	@SerializedName("dateExpireInfo")
	public DateExpireInfo dateExpireInfos;

	@SerializedName("resultCode")
	public String resultCode;

	@SerializedName("countExpireInfo")
	public CountExpireInfo countExpireInfos;

	@SerializedName("resultMessage")
	public String resultMessage;

	public static class DateExpireInfo {

		@SerializedName("startDate")
		public String startDate;

		@SerializedName("endTime")
		public String endTime;

		@SerializedName("dayOfWeek")
		public String dayOfWeek;

		@SerializedName("endDate")
		public String endDate;

		@SerializedName("startTime")
		public String startTime;

	}

	public static class CountExpireInfo {

		@SerializedName("limitCount")
		public int limitCount;

		@SerializedName("expireCount")
		public int expireCount;

	}
}
