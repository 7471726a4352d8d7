/*
 * Gson model of the list JSON that setList parses: optional cctv and door arrays of entries with
 * name, key and RelayCount.
 */
package com.landario.iphomeiot.main.tabapps.monitoring;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class CctvParser
{
    @SerializedName("cctv")
    ArrayList<CctvEntry> cctv;

    @SerializedName("door")
    ArrayList<CctvEntry> door;

    @SuppressWarnings("unused")
    final class CctvEntry
    {
        @SerializedName("name")
        String name;

        @SerializedName("key")
        String key;

        /**
         * Left at 0 when absent, which counts as a single relay.
         */
        @SerializedName("RelayCount")
        int relayCount;
    }
}
