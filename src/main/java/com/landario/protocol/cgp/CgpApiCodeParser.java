/*
 * Gson fills apiCode and commandId from JSON; @Keep preserves these names through shrinking.
 */
package com.landario.protocol.cgp;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CgpApiCodeParser {
    @SerializedName(Cgp.API_CODE)
    String apiCode;

    @SerializedName("commandId")
    String commandId;
}
