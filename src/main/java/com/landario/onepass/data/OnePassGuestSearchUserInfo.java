/*
 * Maps a JSON reply with one user's profile and a list of resources through Gson key names. Each
 * resource has a group number and hasKey, isAllExpired and isSameGroup flags.
 */
package com.landario.onepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class OnePassGuestSearchUserInfo {

	@SerializedName("resources")
	public ArrayList<Resources> resources;

	@SerializedName("userInfo")
	public UserInfo userInfo;

	/**
	 * The boolean flags read as false when the reply omits their key; like UserInfo, this is a
	 * non-static inner class.
	 */
	public final class Resources {

		@SerializedName("groupNo")
		public String groupNo;

		@SerializedName("hasKey")
		public boolean hasKey;

		@SerializedName("resourceNo")
		public String resourceNo;

		@SerializedName("isAllExpired")
		public boolean isAllExpired;

		@SerializedName("isSameGroup")
		public boolean isSameGroup;

	}

	public final class UserInfo {

		@SerializedName("profileType")
		public String profileType;

		@SerializedName("profileUrl")
		public String profileUrl;

		@SerializedName("email")
		public String email;

		@SerializedName("userName")
		public String userName;

		@SerializedName("userNo")
		public String userNo;

		@SerializedName("profileColor")
		public String profileColor;

	}
}
