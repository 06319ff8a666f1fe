/*
 * Holds compile-time constants: a video-rewards switch, three AdMob ad unit identifiers, a reward
 * point amount and an interstitial range value.
 */
package com.mivanor.rusiaworldcupteamsquiz;

public class Config {

    public static final boolean ENABLE_VIDEO_REWARDS = true;

    public static final String ADS_ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String ADS_ADMOB_INTERSTITIALS = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String ADS_ADMOB_REWARDS_VID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final int REWARDS_POINTS = 50;

    public static final int INTERSTITAL_RANGE = 3;
}
