/*
 * Sets up ads for one activity. It holds the ad unit ids, starts the Mobile Ads SDK, builds banner
 * views, and keeps a count and timestamp for each interstitial shown. It uses two preference
 * files: a fixed-name session file that holds the ad config as Gson JSON plus a start flag, and a
 * package-named file that holds the interstitial counter and the last display time.
 * prepareAdsConfig fills the ids, starts the SDK, saves the config and then calls the registered
 * AdsLoadListener, so setAdsLoadListener must be called first or no callback is made.
 */
package com.mivanor.rusiaworldcupteamsquiz.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.mivanor.rusiaworldcupteamsquiz.R;

import java.util.Calendar;
import java.util.Date;

public class AdsAssistants {
    /**
     * Name of the session preference file, distinct from the package-named file that
     * getPreferenceName returns for counters and times.
     */
    private String MY_PREF_NAME = "ywebview-ads-session";
    private String MY_PREF_KEY_STARTAPP_STARTED = "startapp_key";
    private String MY_PREF_KEY_ADSOBJ = "adsobj_key";

    private String MY_PREF_KEY_LATESTTIME = "lastdatetime";
    private String MY_PREF_KEY_COUNTER_INTERSTITIAL = "counterads";
    private Activity mainActivity;
    private SharedPreferences adsSession;
    private boolean failedLoadOnlineConfig;
    private AdsLoadListener adsLoadListener;
    private AdsObj adsObj;
    private String AdsAdmobInterstitals, AdsAdmobBanner, AdsAppId;

    /**
     * Loads any config that an earlier saveAdsObj stored; when none exists, adsObj stays the empty
     * instance made just above, so it is never null after construction.
     */
    public AdsAssistants(Activity mainActivity ) {
        this.mainActivity = mainActivity;
        adsSession = this.mainActivity.getSharedPreferences(MY_PREF_NAME, Activity.MODE_PRIVATE);
        adsObj = new AdsObj();
        AdsObj temp = getSessionAdsObj();
        if (temp != null) {
            adsObj = temp;
        }
    }
    /**
     * Name of the counter/time preference file, e.g. package "a.b" gives "a.b-adspref".
     */
    private String getPreferenceName(){
        return mainActivity.getPackageName() + "-adspref";
    }
    /**
     * commit writes synchronously, so a following getCounterAds on the same file sees the new
     * value.
     */
    public void saveCounterAds(Context context, int counter){
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(),
                Activity.MODE_PRIVATE).edit();
        editor.putInt(MY_PREF_KEY_COUNTER_INTERSTITIAL, counter);
        editor.commit();

    }
    public int getCounterAds(Context context){
        return context.getSharedPreferences(getPreferenceName(), Activity.MODE_PRIVATE)
                .getInt(MY_PREF_KEY_COUNTER_INTERSTITIAL, 0);
    }
    /**
     * Stores the current wall-clock time in epoch milliseconds; getLastTimeDisplayAds returns 0
     * when nothing was saved yet.
     */
    public void saveLastTimeDisplayAds(Context context){
        Date currentTime = Calendar.getInstance().getTime();
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(),
                Activity.MODE_PRIVATE).edit();
        editor.putLong(MY_PREF_KEY_LATESTTIME, currentTime.getTime());
        editor.commit();
    }
    public long getLastTimeDisplayAds(Context context){
        return context.getSharedPreferences(getPreferenceName(), Activity.MODE_PRIVATE).getLong
                (MY_PREF_KEY_LATESTTIME, 0);
    }
    /**
     * initialize runs asynchronously, and the under-age tag is set only inside its completion
     * callback, while saveAdsObj and onConfigLoaded run as soon as initialize returns, possibly
     * before that callback has fired.
     */
    private void initAdmob(Activity context) {
        Log.d("YVW","Check Admob Request");
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // tag requests as under the age of consent
                MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .build());
            }
        });
        saveAdsObj();
        if (adsLoadListener!= null){
            adsLoadListener.onConfigLoaded();
        }
    }
    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * Builds a smart-size banner that fills the container; loading starts before the view is
     * attached, and the load callback only logs.
     */
    public void createAdmobBanner(LinearLayout adsContainer, String bannerId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdView adView = new AdView(mainActivity);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("YVW", "Admob Request Loaded");
            }
        });
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(bannerId);
        adView.loadAd(adRequest);

        int adWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        int adHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(adWidth, adHeight);
        adsContainer.addView(adView, adParams);
    }
    /**
     * Reads the stored counter, adds one (e.g. 2 becomes 3), saves it, then stamps the current
     * time.
     */
    public void updateCountInterstitial(){
        int counter = getCounterAds(mainActivity);
        counter++;
        saveCounterAds(mainActivity, counter);
        saveLastTimeDisplayAds(mainActivity);
    }
    public void setAdsLoadListener(AdsLoadListener adsLoadListener){
        this.adsLoadListener = adsLoadListener;
    }
    /**
     * The ids must be set before initAdmob, because initAdmob calls saveAdsObj, which serializes
     * them; mainContext goes to the SDK, while mainActivity supplies the string resource.
     */
    public void prepareAdsConfig(Activity mainContext){
        AdsAppId = mainActivity.getString(R.string.app_id);
        AdsAdmobBanner = "ca-app-pub-0000000000000000/0000000000";
        AdsAdmobInterstitals = "ca-app-pub-0000000000000000/1111111111";
        initAdmob(mainContext);
    }
    public void showToast(String text){
        Toast.makeText(mainActivity, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Replaces adsObj with a new object carrying only the three ids, so every other field is
     * written as its default (null, 0 or false), even if it was set on an object loaded earlier.
     */
    private void saveAdsObj(){

        adsObj = new AdsObj();
        adsObj.setADS_APP_ID(AdsAppId);
        adsObj.setADS_ADMOB_BANNER(AdsAdmobBanner);
        adsObj.setADS_ADMOB_INTERSTITIALS(AdsAdmobInterstitals);
        String dataAds = new Gson().toJson(adsObj);
        SharedPreferences.Editor editor = adsSession.edit();
        editor.putString(MY_PREF_KEY_ADSOBJ, dataAds);
        editor.commit();
    }
    /**
     * Returns null when no JSON is stored under the config key, which is the case after
     * resetSession.
     */
    public AdsObj getSessionAdsObj() {
        String dataAds = adsSession.getString(MY_PREF_KEY_ADSOBJ, null);
        AdsObj result = null;
        if (dataAds!= null){
            result = new Gson().fromJson(dataAds, AdsObj.class);
        }
        return result;
    }
    /**
     * putString with null removes the key, so getSessionAdsObj returns null afterwards; the
     * counter goes back to 0, but the last display time is kept.
     */
    public void resetSession(){
        Log.d("YVW","Reset Session");
        SharedPreferences.Editor editor = adsSession.edit();
        editor.putBoolean(MY_PREF_KEY_STARTAPP_STARTED, false);
        editor.putString(MY_PREF_KEY_ADSOBJ, null);
        editor.commit();
        saveCounterAds(mainActivity, 0);

    }
}
