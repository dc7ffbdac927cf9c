/*
 * Reports whether the device has a connected active network, asking the ConnectivityManager system
 * service; the ACCESS_NETWORK_STATE permission is needed.
 */
package com.mirilin.ringroot.ringrootchecker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {
    /** True when the active network is connected. */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no default network, which counts as offline.
        return info != null && info.isConnected();
    }
}
