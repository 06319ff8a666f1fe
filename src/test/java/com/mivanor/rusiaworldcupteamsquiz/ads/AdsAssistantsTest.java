/*
 * Exercises AdsAssistants' stored state on a splash activity that is only constructed, so no
 * lifecycle step alters it. The counter and last-display time live in a private SharedPreferences
 * file named after the package plus "-adspref". A second instance and a direct read both show
 * this. resetSession clears the config and counter but keeps the time.
 */
package com.mivanor.rusiaworldcupteamsquiz.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.mivanor.rusiaworldcupteamsquiz.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsAssistantsTest {

    private Activity activity;
    private AdsAssistants assistants;

    @Before
    public void setUp() {
        // get() without create() keeps the splash's launch reset and config save from running.
        activity = Robolectric.buildActivity(SplashActivity.class).get();
        assistants = new AdsAssistants(activity);
    }

    @Test
    public void counterAndLastTimePersistInPackageNamedFile() {
        long before = System.currentTimeMillis();
        // Each call adds one to the counter and stamps the current time, so two calls give 2.
        assistants.updateCountInterstitial();
        assistants.updateCountInterstitial();

        // A new instance sees the same values, so they come from preferences, not instance fields.
        AdsAssistants later = new AdsAssistants(activity);
        assertEquals(2, later.getCounterAds(activity));
        // Reads the key "counterads" straight from the file to pin the storage format.
        assertEquals(2, activity.getSharedPreferences("com.mivanor.rusiaworldcupteamsquiz-adspref",
                Context.MODE_PRIVATE).getInt("counterads", 0));
        long shownAt = later.getLastTimeDisplayAds(activity);
        assertTrue(shownAt >= before && shownAt <= System.currentTimeMillis());
    }

    @Test
    public void resetSessionClearsConfigAndCounterButKeepsLastTime() {
        assistants.prepareAdsConfig(activity);
        assistants.updateCountInterstitial();
        long shownAt = assistants.getLastTimeDisplayAds(activity);

        assistants.resetSession();

        assertNull(assistants.getSessionAdsObj());
        assertEquals(0, assistants.getCounterAds(activity));
        // The last-display time survives the reset unchanged.
        assertEquals(shownAt, assistants.getLastTimeDisplayAds(activity));
    }

    @Test
    public void nonPersonalizedBundleAndToast() {
        // The flag is the string "1", not an int or boolean.
        assertEquals("1", assistants.getNonPersonalizedAdsBundle().getString("npa"));
        assistants.showToast("Score saved");
        assertEquals("Score saved", ShadowToast.getTextOfLatestToast());
    }
}
