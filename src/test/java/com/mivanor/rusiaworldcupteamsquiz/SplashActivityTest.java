/*
 * Pins the splash's launch sequence. On create it resets the stored interstitial counter, saves
 * the ad config and swaps the progress view for the root view. Exactly 800 ms later on the main
 * looper it starts the menu and finishes. A counter of 5 is stored before create so that the reset
 * to 0 can be seen.
 */
package com.mivanor.rusiaworldcupteamsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsAssistants;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchSavesConfigAndOpensMenuAfter800ms() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // get() before create() gives an activity usable as a Context for preferences before any
        // lifecycle step has run.
        SplashActivity splash = controller.get();
        AdsAssistants assistants = new AdsAssistants(splash);
        assistants.saveCounterAds(splash, 5);

        // Creating the splash resets the count of 5 stored above, which is asserted next.
        controller.create();

        assertEquals(0, assistants.getCounterAds(splash));
        AdsObj saved = assistants.getSessionAdsObj();
        assertEquals(splash.getString(R.string.app_id), saved.getADS_APP_ID());
        assertEquals("ca-app-pub-0000000000000000/0000000000", saved.getADS_ADMOB_BANNER());
        assertEquals("ca-app-pub-0000000000000000/1111111111", saved.getADS_ADMOB_INTERSTITIALS());
        assertEquals(View.GONE, splash.findViewById(R.id.linearProgress).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.linearRoot).getVisibility());

        // 799 ms is one tick short of the delay, so no intent may have been started yet.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The stub builder's tag defaults to 0, so reading 1 proves the splash set it before the
        // menu opens.
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE,
                MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent());

        // One more millisecond reaches 800 ms, which starts the menu and finishes the splash.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
