// Stand-in for StartApp's interstitial; SnjaAds leaves its StartApp id empty, so never calls it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
