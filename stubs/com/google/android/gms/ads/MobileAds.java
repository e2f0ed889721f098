// Stand-in for Google Mobile Ads' MobileAds. load(): an ad fills while a network is connected,
// else the listener gets 2, the SDK's network-error code.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobileAds {
    public static void initialize(Context context) {
    }

    static boolean load(Context context, AdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected())
            return true;
        listener.onAdFailedToLoad(2);
        return false;
    }
}
