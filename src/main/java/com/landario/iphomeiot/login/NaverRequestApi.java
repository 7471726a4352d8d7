/*
 * Gson model for a Naver profile reply: a result code, a message and a nested profile with id and
 * email, marked @Keep so shrinking keeps it.
 */
package com.landario.iphomeiot.login;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class NaverRequestApi {

    @SerializedName("resultcode")
    String resultcode;

    @SerializedName("message")
    String message;

    @SerializedName("response")
    NaverProfile response;


    final class NaverProfile {

        @SerializedName("id")
        String id;

        @SerializedName("email")
        String email;
    }
}
