/*
 * Checks SnjaAds under Robolectric, first with the default connected network and then offline,
 * where the MobileAds stub reports every load as failed. All tests share the application context,
 * so an interstitial is seen through the context's shadow and its last showing time through the
 * "adstimer" preferences.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * With no active network info, MobileAds.load in the stubs treats the device as disconnected.
     */
    private void offline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void bannerLeavesOneAdViewOnlineAndNoneOffline() {
        FrameLayout container = new FrameLayout(context);
        SnjaAds ads = new SnjaAds(context);
        ads.banner(container);
        // A second banner call, here with an explicit size, must not leave a second view, so the
        // count stays one.
        ads.banner(container, AdSize.SMART_BANNER);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        offline();
        ads.banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOncePerIntervalAndNotOffline() {
        long before = System.currentTimeMillis();
        SnjaAds ads = new SnjaAds(context);
        ads.show();
        assertEquals("com.google.android.gms.ads.AdActivity",
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertTrue(context.getSharedPreferences("adstimer", Context.MODE_PRIVATE).getLong("ads", 0) >= before);
        ads.show();
        // The time just saved puts this second show inside the interval, so no activity starts.
        assertNull(shadowOf(context).getNextStartedActivity());
        offline();
        new SnjaAds(context).show();
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void nativeAdsReachTheListenerOnceOnlineAndEmptyOffline() {
        List<List<UnifiedNativeAd>> got = new ArrayList<>();
        SnjaAds ads = new SnjaAds(context);
        ads.admob_native(3, got::add);
        offline();
        ads.admob_native(3, got::add);
        // The listener runs on both calls: once with three ads, and offline with an empty list
        // rather than not at all.
        assertEquals(2, got.size());
        assertEquals(3, got.get(0).size());
        assertEquals(0, got.get(1).size());
    }
}
