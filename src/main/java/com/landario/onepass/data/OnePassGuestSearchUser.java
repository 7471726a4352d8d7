/*
 * Maps a JSON reply holding a list of users into public fields through Gson key names. Each user
 * has a user number, name, email and profile image fields.
 */
package com.landario.onepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class OnePassGuestSearchUser {

	@SerializedName("users")
	public ArrayList<Users> users;

	/**
	 * Non-static inner class, so direct construction needs an enclosing instance.
	 */
	public final class Users {

		@SerializedName("userNo")
		public String userNo;

		@SerializedName("profileUrl")
		public String profileUrl;

		@SerializedName("userName")
		public String userName;

		@SerializedName("email")
		public String email;

		@SerializedName("profileType")
		public String profileType;

		@SerializedName("profileColor")
		public String profileColor;

	}
}
