/*
 * Shared constants and containers for the one-pass screens: bundle keys, the prevent-open-time
 * settings, a static list of OnePassData, and a Gson-mapped model listing keys with their number,
 * kind, resource number and write state.
 */
package com.landario.onepass;

import androidx.annotation.Keep;

import com.landario.iphomeiot.data.OnePassData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public interface OnePassContract {
    String KEY_DATA = "KEY_DATA";
    String REQUEST_KEY_HOME = "REQUEST_KEY_HOME";
    String REQUEST_KEY_OPEN_MODE = "REQUEST_OPEN_MODE";

    String PREVENT_OPEN_TIME_DEFAULT = "15";
    int PREVENT_OPEN_TIME_NUM = 60;
    /**
     * Interface fields are static and final, so this one array is shared app-wide; OnePassActivity
     * fills it with "1" to "60" in onCreate.
     */
    String[] preventOpenTime = new String[PREVENT_OPEN_TIME_NUM];

    String KEY_PAGE_NUMBER = "KEY_PAGE_NUMBER";
    String KEY_PAGE_COUNT = "KEY_PAGE_COUNT";
    String KEY_RESULT_SET_AUTO = "KEY_RESULT_SET_AUTO";

    ArrayList<OnePassData> bleOpenList = new ArrayList<>();

    interface View {
    }

    interface Presenter {
    }

    class DeviceRegister {
    }

    @Keep
    class KeyResourceWriteParser {
        @SerializedName("keys")
        public ArrayList<Keys> keys;

        public static final class Keys {
            @SerializedName("keyNo")
            public String keyNo;

            @SerializedName("keyKind")
            public String keyKind;

            @SerializedName("resourceNo")
            public String resourceNo;

            @SerializedName("writeState")
            public String writeState;
        }
    }
}
