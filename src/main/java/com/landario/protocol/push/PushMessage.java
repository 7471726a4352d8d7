/*
 * Gson model of the JSON carried in the "mps" data field. The top level holds a send date and an
 * "ext" block, and the object, access or auth part of that block decides how FcmService handles
 * the message.
 */
package com.landario.protocol.push;

import com.landario.onepass.data.OnePassCgpData;
import com.google.gson.annotations.SerializedName;

class PushMessage {
    /**
     * When emergencyReason is non-empty it takes priority, and reason, reasonData and nickname are
     * then ignored.
     */
    final class EventObject {
        @SerializedName("emergencyReason")
        String emergencyReason;

        @SerializedName("reason")
        String reason;

        @SerializedName("reasonData")
        String reasonData;

        @SerializedName("nickname")
        String nickname;
    }

    final class AuthInfo {
        @SerializedName("msgType")
        String msgType;

        @SerializedName("pincode")
        String pincode;
    }

    final class ExtInfo {
        @SerializedName("projectType")
        String projectType;

        @SerializedName("object")
        EventObject object;

        @SerializedName("command")
        String command;

        @SerializedName("access")
        OnePassCgpData access;

        @SerializedName("auth")
        AuthInfo auth;
    }

    @SerializedName("senddate")
    String sendDate;

    @SerializedName("ext")
    ExtInfo extension;
}
