package com.ralrevio.common.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * These checks report the current connection only. Connectivity can change before a request runs,
 * so requests must still handle network errors.
 */
public class NetworkChecker {

    /**
     * @param context
     * @param requireWifi  if true check the network is a Wifi network
     * @return bool  if there is network connectivity
     */    
    public static boolean isNetworkAvailable(Context context, boolean requireWifi) {

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) return false;

        NetworkInfo networkInfo = null;

        // An exception from the connectivity service is treated as no network.
        try {
            networkInfo = connMgr.getActiveNetworkInfo();
        } catch(Exception e) {
        }

        if (networkInfo == null) return false;
        if (!networkInfo.isConnected()) return false;

        // With requireWifi set, any connected non-Wi-Fi network, such as mobile, returns false.
        if (!requireWifi) return true;

        int networkType = networkInfo.getType();
        return networkType == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * @param context
     * @return bool  if there is network connectivity
     */    
    public static boolean isNetworkAvailable(Context context) {
        // Any connected network type counts.
        return isNetworkAvailable(context, false);
    }

} //* NetworkChecker
