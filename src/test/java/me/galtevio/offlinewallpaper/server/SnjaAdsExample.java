/*
 * Runs SnjaAds' banner, interstitial and native-ad calls against a Robolectric activity and prints
 * what each leaves behind: the container's first child, the next started activity, and the size of
 * the list handed to the native-ad listener.
 */
package me.galtevio.offlinewallpaper.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        System.out.println("banner: " + container.getChildAt(0));
        ads.show();
        // getNextStartedActivity removes the intent it returns, so calling it again would give
        // null.
        System.out.println("interstitial: " + shadowOf(activity).getNextStartedActivity());
        ads.admob_native(3, list -> System.out.println("native ads: " + list.size()));
    }
}
