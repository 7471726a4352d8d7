/*
 * Gson reads the JSON "object" array into this untyped list; @Keep preserves the class.
 */
package com.landario.iphomeiot.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class UserRegisterParser {
    @SerializedName("object")
    ArrayList<Object> object;
}
