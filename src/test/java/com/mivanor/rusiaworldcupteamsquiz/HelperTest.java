/*
 * Checks two Helper utilities under Robolectric. The first checks that a click sound plays at the
 * notification stream's share of its maximum volume, lowered by 0.3. The second checks that the
 * screen size comes back in pixels, not dp. The sound test sets up the audio shadow before sounds
 * are initialised, then reads the recorded playbacks.
 */
package com.mivanor.rusiaworldcupteamsquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void clickPlaysAppSoundAtNotificationVolumeLessPointThree() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The maximum and current volume must be set before playSound runs, since the expected
        // volume is derived from both.
        shadowOf(audioManager).setStreamMaxVolume(7);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);

        Helper.InitSounds(context, new String[]{"click"});
        Helper.playSound(context, "click");

        // The test reaches Helper's private static field by reflection and casts its value to
        // SoundPool, so renaming or retyping that field breaks this test.
        Field pool = Helper.class.getDeclaredField("sp");
        pool.setAccessible(true);
        List<ShadowSoundPool.Playback> played =
                shadowOf((SoundPool) pool.get(null)).getResourcePlaybacks(R.raw.click);
        assertEquals(1, played.size());
        // Worked value: 5 / 7 ≈ 0.714, minus 0.3 gives about 0.414, within 0.001.
        assertEquals(5f / 7 - 0.3f, played.get(0).leftVolume, 0.001f);
        assertEquals(5f / 7 - 0.3f, played.get(0).rightVolume, 0.001f);
    }

    /**
     * xhdpi is density 2.0, so 360 by 640 dp becomes the expected 720 by 1280 pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void screenSizeIsDisplayPixels() {
        Point size = Helper.getScreenSize();
        assertEquals(720, size.x);
        assertEquals(1280, size.y);
    }
}
