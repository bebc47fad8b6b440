/*
 * Answers whether the active network carries a cellular transport. A missing connectivity service,
 * no capabilities for the active network, or a network without a cellular transport all give
 * false.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network state checks.
 */
public class NetWorkUtil {

    /**
     * Whether the active network is a mobile (cellular) one.
     */
    public static boolean isMobile(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
