/*
 * Drives a full launch in Robolectric and prints what each screen shows instead of asserting it.
 * The launcher intent starts the splash, and 800 ms of main-looper time lets the splash save the
 * ad config and start its next screen. That screen's intent then starts the menu, whose ad
 * container is inspected. start builds every screen from the class named in its intent, so the
 * manifest's launcher and the splash's own intent decide the path.
 */
package com.mivanor.rusiaworldcupteamsquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mivanor.rusiaworldcupteamsquiz.ads.AdsAssistants;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app in Robolectric as Android does and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest; if no launcher activity is declared this is null and start
        // fails on getComponent.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher);
        // 800 ms is the delay after which SplashActivityTest expects the menu to be started.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(800));
        System.out.println("splash progress visible: " + shown(splash, R.id.linearProgress)
                + ", root visible: " + shown(splash, R.id.linearRoot));
        // A fresh AdsAssistants still returns the config, so the value is not held only by the
        // splash's own instance.
        AdsObj saved = new AdsAssistants(splash).getSessionAdsObj();
        System.out.println("saved ad config: app id " + saved.getADS_APP_ID() + ", banner "
                + saved.getADS_ADMOB_BANNER() + ", interstitial " + saved.getADS_ADMOB_INTERSTITIALS());
        // This pops the recorded intent; if the splash started nothing it is null and the next
        // line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("next screen: " + next.getComponent().getClassName()
                + ", splash finished: " + splash.isFinishing());
        Activity menu = start(next);
        ViewGroup ads = menu.findViewById(R.id.ad_linear);
        System.out.println("menu banner: " + (ads.getChildCount() > 0 ? ads.getChildAt(0).getClass().getName() : "none")
                + ", ad_linear visible: " + shown(menu, R.id.ad_linear));
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launching " + type.getSimpleName());
        // setup() runs create, start, postCreate, resume and visible, so the screen is fully shown
        // when returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean shown(Activity activity, int id) {
        // Throws if the layout lacks the id, because findViewById then gives null.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
