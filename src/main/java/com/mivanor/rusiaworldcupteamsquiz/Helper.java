/*
 * Static sound and screen utilities, where InitSounds must run before playSound because both share
 * the static sound map and SoundPool that InitSounds creates.
 */
package com.mivanor.rusiaworldcupteamsquiz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.DisplayMetrics;

import java.util.HashMap;

public class Helper {

    /**
     * Reads the system display metrics, so it needs no Context and returns the width and height in
     * pixels.
     */
    public static Point getScreenSize(){
        DisplayMetrics metrics=  Resources.getSystem().getDisplayMetrics();
        Point point= new Point();
        point.x=metrics.widthPixels;
        point.y=metrics.heightPixels;
        return point;
    }

    private static HashMap<String, Integer> sounds;
    private static SoundPool sp;
    public static void InitSounds(Context context, String[] sound)
    {
        sounds= new HashMap<>();
        // Ten simultaneous streams on the notification stream; each name in the array is looked up
        // as a raw resource in the app package, and its SoundPool load id is stored under that
        // name.
        sp = new SoundPool(10, AudioManager.STREAM_NOTIFICATION,100);

        for (int i = 0; i < sound.length; i++) {
            String val=sound[i];
            int id=context.getResources().getIdentifier(val,"raw",context.getPackageName());
            sounds.put(val,sp.load(context,id,1));
        }
    }

    /**
     * The key must be one of the names given to InitSounds, because the map lookup is unboxed into
     * the sound id.
     */
    public static void playSound(Context context,String key)
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        // Plays at the notification stream's current level as a fraction of its maximum; a "click"
        // is 0.3 quieter, so a half-volume stream (0.5) plays clicks at 0.2.
        float volume = actualVolume / maxVolume;
        if(key.equals("click")){
            volume-=0.3f;
        }

        sp.play(sounds.get(key), volume, volume, 1, 0, 1f);
    }
}
