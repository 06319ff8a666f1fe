/*
 * Tests MenuActivity's banner, interstitial and click handling against the stub ad SDK. That stub
 * posts every load, show and dismissal to the main looper, so nothing ad-related happens until
 * idle() runs. openMenuAfterSplash lets the splash run first so an ad config is saved, whereas a
 * menu built directly has none. The interstitial counts asserted here rise by one each time a
 * requested interstitial finishes loading.
 */
package com.mivanor.rusiaworldcupteamsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsAssistants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** Opens the menu as the splash starts it; the interstitial it requests has not loaded yet. */
    private MenuActivity openMenuAfterSplash() {
        // 800 ms of looper time lets the splash save the config and start the menu intent used
        // below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Only create() runs, so the banner and the pending interstitial request are already set
        // up by onCreate.
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(splash).getNextStartedActivity())
                .create().get();
    }

    private static void idle() {
        // Runs every task now due on the main looper, including ones that the stub callbacks post
        // meanwhile, such as show, dismiss and then the next load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int counter(MenuActivity menu) {
        return new AdsAssistants(menu).getCounterAds(menu);
    }

    @Test
    public void menuShowsOneBannerAndLoadsInterstitial() {
        MenuActivity menu = openMenuAfterSplash();
        LinearLayout ads = menu.findViewById(R.id.ad_linear);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
        assertEquals(menu.getAdsObj().getADS_ADMOB_BANNER(), ((AdView) ads.getChildAt(0)).getAdUnitId());
        assertEquals(0, counter(menu));
        // Bracketing idle() with timestamps shows the last-display time is stamped while the
        // posted load completes.
        long before = System.currentTimeMillis();
        idle();
        assertEquals(1, counter(menu));
        long shownAt = new AdsAssistants(menu).getLastTimeDisplayAds(menu);
        assertTrue(shownAt >= before && shownAt <= System.currentTimeMillis());

        // A second call must not add another AdView beside the first.
        menu.showAdsBanner();
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void menuWithoutSavedConfigShowsNoAdsAndRunsClicksAtOnce() {
        // Built without the splash, no config is saved, so clicks run at once and no ad view or
        // load appears.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        LinearLayout ads = menu.findViewById(R.id.ad_linear);
        AtomicInteger runs = new AtomicInteger();
        menu.actionItemClicked(runs::incrementAndGet);
        assertEquals(1, runs.get());
        idle();
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(0, ads.getChildCount());
        assertEquals(0, counter(menu));
    }

    @Test
    public void clickWaitsForLoadedInterstitialToCloseThenLoadsAnother() {
        MenuActivity menu = openMenuAfterSplash();
        idle();
        AtomicInteger runs = new AtomicInteger();
        // A loaded ad defers the action: it runs only after the stub shows and then dismisses the
        // interstitial.
        menu.actionItemClicked(runs::incrementAndGet);
        assertEquals(0, runs.get());
        idle();
        assertEquals(1, runs.get());
        // 2 counts the load from onCreate plus the one started after dismissal.
        assertEquals(2, counter(menu));
    }

    @Test
    public void clickWithNoAdReadyRunsAtOnceAndStartsLoad() {
        MenuActivity menu = openMenuAfterSplash();
        AtomicInteger runs = new AtomicInteger();
        // The ad from onCreate is still loading, so the action runs immediately instead of
        // waiting.
        menu.actionItemClicked(runs::incrementAndGet);
        assertEquals(1, runs.get());
        idle();
        // Still 1, so completing the load must not run the click action a second time.
        assertEquals(1, runs.get());
        assertEquals(2, counter(menu));
    }

    @Test
    public void animateValueCountsUpToValueOver500ms() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        List<String> values = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        TextView text = new TextView(menu) {
            @Override
            public void setText(CharSequence value, BufferType type) {
                super.setText(value, type);
                values.add(value.toString());
                times.add(SystemClock.uptimeMillis());
            }
        };
        menu.animateValue(text, 40);
        idle();
        // Entry 0 is recorded before animateValue runs, because constructing the TextView sets its
        // text, so the animation begins at index 1.
        int last = values.size() - 1;
        assertEquals("0", values.get(1));
        assertTrue(values.contains("20"));
        assertEquals("40", values.get(last));
        long took = times.get(last) - times.get(1);
        // Looper idling advances uptimeMillis, so the first to last frame must span 500 ms plus at
        // most 15 ms of frame slack.
        assertTrue(took >= 500 && took <= 515);
    }
}
