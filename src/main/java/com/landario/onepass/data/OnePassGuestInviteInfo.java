/*
 * Maps a JSON reply listing resources into public fields through Gson key names. Each resource has
 * ho and dong values, nicknames, a model name, firmware and hardware versions and a protocol.
 */
package com.landario.onepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class OnePassGuestInviteInfo {

	@SerializedName("resources")
	public ArrayList<Resources> resources;

	/**
	 * Declared as a non-static inner class, so creating one directly in Java needs an enclosing
	 * OnePassGuestInviteInfo instance.
	 */
	public final class Resources {

		@SerializedName("ho")
		public String ho;

		@SerializedName("dong")
		public String dong;

		@SerializedName("resourceType")
		public String resourceType;

		@SerializedName("resourceNickName")
		public String resourceNickName;

		@SerializedName("resourceNo")
		public String resourceNo;

		@SerializedName("bleNickName")
		public String bleNickName;

		@SerializedName("firmwareVer")
		public String firmwareVer;

		@SerializedName("modelName")
		public String modelName;

		@SerializedName("hardwareVer")
		public String hardwareVer;

		@SerializedName("protocol")
		public String protocol;

	}
}
