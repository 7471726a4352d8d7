// Stand-in for the Kakao SDK (common module): keeps the app key given at start-up.
package com.kakao.sdk.common;

import android.content.Context;

public final class KakaoSdk {
    private static String appKey;

    private KakaoSdk() {
    }

    public static void init(Context context, String appKey) {
        KakaoSdk.appKey = appKey;
    }

    /**
     * Null until init ran.
     */
    public static String getAppKey() {
        return appKey;
    }
}
