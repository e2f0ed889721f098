// Stand-in for Google Mobile Ads' InterstitialAd: show() opens the SDK's AdActivity and, with nobody
// to close it, reports onAdClosed() at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public final class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = MobileAds.load(context, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        context.startActivity(new Intent().setClassName(context, "com.google.android.gms.ads.AdActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        loaded = false;
        listener.onAdClosed();
    }
}
