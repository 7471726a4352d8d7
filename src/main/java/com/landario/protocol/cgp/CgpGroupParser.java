/*
 * Gson reads a group message into mode, apiCode and a nested group object whose groupNo, memberNo
 * and memberType are all kept as strings.
 */
package com.landario.protocol.cgp;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class CgpGroupParser {

    @SerializedName(Cgp.MODE)
    String mode;

    @SerializedName(Cgp.API_CODE)
    String apiCode;

    @SerializedName(Cgp.GROUP)
    GroupMember group;

    final class GroupMember {
        @SerializedName("groupNo")
        String groupNo;
        @SerializedName("memberNo")
        String memberNo;
        @SerializedName("memberType")
        String memberType;
    }
}
