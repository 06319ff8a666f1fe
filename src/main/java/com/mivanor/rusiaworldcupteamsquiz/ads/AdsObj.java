/*
 * Plain data holder for ad settings, written to and read from JSON by Gson in AdsAssistants. Gson
 * maps the JSON keys to these field names by default, so renaming a field makes data stored under
 * the old name load as the default. Of these fields, AdsAssistants sets only the app id, banner id
 * and interstitial id. Every other field stays null, 0 or false unless a caller sets it. The
 * getters and setters only read and write their fields, with no checks or conversion.
 */
package com.mivanor.rusiaworldcupteamsquiz.ads;

public class AdsObj {

    /**
     * String settings whose keys are missing from the stored JSON are left null after fromJson.
     */
    private String ADS_PRIORITY_NO_1;
    private String ADS_PRIORITY_NO_2;
    private String ADS_ADMOB_BANNER;
    private String ADS_ADMOB_INTERSTITIALS;
    private String ADS_STARTAPP_APPID;
    private String currentActivatedAds;
    private String ADS_APP_ID;
    private String ADS_ADMOB_NATIVE;
    /**
     * Int settings left unset are 0, both in a new object and after saveAdsObj rebuilds the
     * object.
     */
    private int MAX_ITEM_SHOW_LISTNATIVE;
    private int ITEM_PER_AD;
    /**
     * The accessor is named with the is prefix because the field is a boolean; Gson reads the
     * field itself, not the accessor.
     */
    private boolean NATIVE_ADS_USE_BUTTON_ACTION;
    private String ADS_PUB_ID;
    /**
     * These three interstitial settings are plain ints with no range or unit enforced here; the
     * code in AdsAssistants never reads them.
     */
    private int INTERSTITIAL_SHOW_MAX_IN_PERIOD;
    private int INTERSTITIAL_SHOW_TIME_PERIOD;
    private int INTERSTITIAL_SHOW_RANDOM;

    public String getADS_PRIORITY_NO_1() {
        return ADS_PRIORITY_NO_1;
    }

    public void setADS_PRIORITY_NO_1(String ADS_PRIORITY_NO_1) {
        this.ADS_PRIORITY_NO_1 = ADS_PRIORITY_NO_1;
    }

    public String getADS_PRIORITY_NO_2() {
        return ADS_PRIORITY_NO_2;
    }

    public void setADS_PRIORITY_NO_2(String ADS_PRIORITY_NO_2) {
        this.ADS_PRIORITY_NO_2 = ADS_PRIORITY_NO_2;
    }

    public String getADS_ADMOB_BANNER() {
        return ADS_ADMOB_BANNER;
    }

    public void setADS_ADMOB_BANNER(String ADS_ADMOB_BANNER) {
        this.ADS_ADMOB_BANNER = ADS_ADMOB_BANNER;
    }

    public String getADS_ADMOB_INTERSTITIALS() {
        return ADS_ADMOB_INTERSTITIALS;
    }

    public void setADS_ADMOB_INTERSTITIALS(String ADS_ADMOB_INTERSTITIALS) {
        this.ADS_ADMOB_INTERSTITIALS = ADS_ADMOB_INTERSTITIALS;
    }

    public String getADS_STARTAPP_APPID() {
        return ADS_STARTAPP_APPID;
    }

    public void setADS_STARTAPP_APPID(String ADS_STARTAPP_APPID) {
        this.ADS_STARTAPP_APPID = ADS_STARTAPP_APPID;
    }

    public String getCurrentActivatedAds() {
        return currentActivatedAds;
    }

    public void setCurrentActivatedAds(String currentActivatedAds) {
        this.currentActivatedAds = currentActivatedAds;
    }

    public String getADS_APP_ID() {
        return ADS_APP_ID;
    }

    public void setADS_APP_ID(String ADS_APP_ID) {
        this.ADS_APP_ID = ADS_APP_ID;
    }

    public String getADS_ADMOB_NATIVE() {
        return ADS_ADMOB_NATIVE;
    }

    public void setADS_ADMOB_NATIVE(String ADS_ADMOB_NATIVE) {
        this.ADS_ADMOB_NATIVE = ADS_ADMOB_NATIVE;
    }

    public int getMAX_ITEM_SHOW_LISTNATIVE() {
        return MAX_ITEM_SHOW_LISTNATIVE;
    }

    public void setMAX_ITEM_SHOW_LISTNATIVE(int MAX_ITEM_SHOW_LISTNATIVE) {
        this.MAX_ITEM_SHOW_LISTNATIVE = MAX_ITEM_SHOW_LISTNATIVE;
    }

    public int getITEM_PER_AD() {
        return ITEM_PER_AD;
    }

    public void setITEM_PER_AD(int ITEM_PER_AD) {
        this.ITEM_PER_AD = ITEM_PER_AD;
    }

    public void setNATIVE_ADS_USE_BUTTON_ACTION(boolean NATIVE_ADS_USE_BUTTON_ACTION) {
        this.NATIVE_ADS_USE_BUTTON_ACTION = NATIVE_ADS_USE_BUTTON_ACTION;
    }

    public boolean isNATIVE_ADS_USE_BUTTON_ACTION() {
        return NATIVE_ADS_USE_BUTTON_ACTION;
    }

    public void setADS_PUB_ID(String ADS_PUB_ID) {
        this.ADS_PUB_ID = ADS_PUB_ID;
    }

    public String getADS_PUB_ID() {
        return ADS_PUB_ID;
    }

    public int getINTERSTITIAL_SHOW_MAX_IN_PERIOD() {
        return INTERSTITIAL_SHOW_MAX_IN_PERIOD;
    }

    public void setINTERSTITIAL_SHOW_MAX_IN_PERIOD(int INTERSTITIAL_SHOW_MAX_IN_PERIOD) {
        this.INTERSTITIAL_SHOW_MAX_IN_PERIOD = INTERSTITIAL_SHOW_MAX_IN_PERIOD;
    }

    public int getINTERSTITIAL_SHOW_TIME_PERIOD() {
        return INTERSTITIAL_SHOW_TIME_PERIOD;
    }

    public void setINTERSTITIAL_SHOW_TIME_PERIOD(int INTERSTITIAL_SHOW_TIME_PERIOD) {
        this.INTERSTITIAL_SHOW_TIME_PERIOD = INTERSTITIAL_SHOW_TIME_PERIOD;
    }

    public int getINTERSTITIAL_SHOW_RANDOM() {
        return INTERSTITIAL_SHOW_RANDOM;
    }

    public void setINTERSTITIAL_SHOW_RANDOM(int INTERSTITIAL_SHOW_RANDOM) {
        this.INTERSTITIAL_SHOW_RANDOM = INTERSTITIAL_SHOW_RANDOM;
    }
}
