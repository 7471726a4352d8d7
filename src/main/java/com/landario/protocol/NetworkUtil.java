package com.landario.protocol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Current network state for screens that stream over it.
 */
public class NetworkUtil {

    private static NetworkInfo activeNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * ConnectivityManager type of the active network (TYPE_MOBILE is 0, TYPE_WIFI 1), or -1 when
     * there is none.
     */
    public static int getActiveNetwork(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        return info == null ? -1 : info.getType();
    }

    public static boolean getConnectivityStatus(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        return info != null && info.isConnected();
    }
}
