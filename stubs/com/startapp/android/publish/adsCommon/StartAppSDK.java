// Stand-in for StartApp's SDK set-up; SnjaAds leaves its StartApp id empty, so never calls it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
