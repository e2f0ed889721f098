/*
 * Shows Google Mobile Ads banners, interstitials and native ads from one object built around an
 * Android Context. Building it initializes the ads SDK and starts loading an interstitial. show()
 * then spaces interstitials out using a timestamp kept both in a field and in the "adstimer"
 * SharedPreferences under key "ads". banner() fills a caller's container with a new AdView.
 * admob_native() batches native ads and hands them to a NativeAdListener.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {

    Context context;
    // Minimum number of seconds between two interstitials.
    private int INTERVAL;
    SharedPreferences prefs;
    /**
     * Epoch milliseconds of the last interstitial attempt; show() measures elapsed time from it
     * and then overwrites it.
     */
    private long last_showing;

    InterstitialAd interstitialAd;

    public SnjaAds(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        // Loading starts here so an interstitial may already be ready by the first show() call.
        restart();
    }

    private void restart() {
        last_showing = prefs.getLong("ads", new Date().getTime());
        INTERVAL = 10;
        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads", last_showing).apply();
        MobileAds.initialize(context);

        if (!"YOUR_ADMOB_INTERSTITIAL_UNIT_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // A fresh request after each close means the next show() can find a loaded ad
                    // again.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if (!"".trim().isEmpty()) {
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(final ViewGroup container) {
        // Defaults to SMART_BANNER.
        banner(container, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup container,AdSize adSize) {
        if ("YOUR_ADMOB_BANNER_UNIT_ID".trim().isEmpty())
            return;
        // Clearing first makes repeated calls replace the old banner instead of stacking a second
        // AdView.
        container.removeAllViews();
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        mAdView.setAdSize(adSize);
        container.addView(mAdView);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                // On a failed load the empty AdView is removed so no blank ad view stays in the
                // layout.
                container.removeAllViews();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void show() {
        Date now = new Date();
        Date stored = new Date(last_showing);
        // Integer division truncates: 10.9 s elapsed gives sec = 10, which fails "> 10"; an ad
        // becomes eligible only from 11 s on.
        Long sec = (now.getTime() - stored.getTime()) / 1000;
        if (sec > INTERVAL) {
            boolean is_show_admob = true ;
            // The timestamp advances even when no ad was ready, so a miss still starts a new
            // interval.
            last_showing = now.getTime();
            prefs.edit().putLong("ads", last_showing).apply();
            if (!"YOUR_ADMOB_INTERSTITIAL_UNIT_ID".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    is_show_admob = false ;
                }
                // Runs on every eligible call, whether or not an ad was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            if (!"".trim().isEmpty() && is_show_admob) {
                StartAppAd.showAd(context);
            }
        }
    }

    /**
     * Requests count ads in one loadAds call and collects them into one shared list.
     */
    public void admob_native (final int count , final NativeAdListener listener) {
        if ("YOUR_ADMOB_NATIVE_UNIT_ID".trim().isEmpty())
            return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>() ;
        AdLoader.Builder b = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        natives.add(unifiedNativeAd) ;
                        // Exact equality makes the full list go out once, when the count-th ad
                        // arrives; for count = 3, the third load triggers the callback. If loading
                        // fails after two ads, the listener gets those two through the failure
                        // path.
                        if (natives.size() == count)
                            listener.onNativeAds(natives);
                    }
                });

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();

        b.withNativeAdOptions(adOptions) ;
        // On failure, hand over whatever ads were loaded so far.
        b.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                listener.onNativeAds(natives);
            }
        }).build().loadAds(new AdRequest.Builder().build(), count);
    }

    /**
     * Receives the collected native ads, either the full batch or the partial list left after a
     * failure.
     */
    public interface NativeAdListener {
        void onNativeAds(ArrayList<UnifiedNativeAd>ads) ;
    }
}
