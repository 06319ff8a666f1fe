/*
 * Abstract base for screens that carry AdMob ads: subclasses give their layout through
 * contentXmlLayout, and onCreate loads the session's ads object from AdsAssistants. If the layout
 * has an ad_linear container and an ads object exists, a banner is added and an interstitial is
 * preloaded. actionItemClicked gates every item action behind that interstitial: a loaded ad is
 * shown and the action runs once it closes or fails; otherwise the action runs at once. Each
 * completed interstitial clears the held ad and starts another load, so the next click can show a
 * fresh one.
 */
package com.mivanor.rusiaworldcupteamsquiz.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mivanor.rusiaworldcupteamsquiz.R;
import com.mivanor.rusiaworldcupteamsquiz.action.ActionClickItem;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsAssistants;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsObj;

public abstract class BaseActivity extends Activity implements SimpleActivityInitiator {

    private ProgressDialog progressDialog;
    protected AdsAssistants adsAssistants;
    protected boolean needValidationShowBanner;
    private LinearLayout linearAds;
    /**
     * Null when the session has no ads configuration, which disables banners and interstitials.
     */
    private AdsObj adsObj;
    /**
     * The preloaded interstitial, or null when none has finished loading or the last one was just
     * used.
     */
    private InterstitialAd mInterstitialAd;
    private boolean runClickExecuted;
    /**
     * Kept in a field so the full-screen callback runs the action from the most recent click.
     */
    private ActionClickItem actionClickItem;

    public AdsObj getAdsObj() {
        return adsObj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentXmlLayout());
        adsAssistants=new AdsAssistants(this);
        adsObj=adsAssistants.getSessionAdsObj();
        linearAds=findViewById(R.id.ad_linear);
        // Banner setup only happens on layouts that include the ad_linear container.
        if(linearAds!=null){
            createBanner();
        }
    }

    private void createBanner(){
        // Also starts the first interstitial load, so generateInterstitialAd is only reached with
        // a non-null adsObj.
        if(adsObj!=null){
            linearAds.setVisibility(View.VISIBLE);
            generateInterstitialAd();
            adsAssistants.createAdmobBanner(linearAds,adsObj.getADS_ADMOB_BANNER());
        }
    }

    /**
     * Needs a layout with ad_linear; old views are removed so a new banner does not stack on the
     * previous one.
     */
    public void showAdsBanner(){
        linearAds.setVisibility(View.VISIBLE);
        linearAds.removeAllViews();
        createBanner();
    }

    public void actionItemClicked(final ActionClickItem actionClickItem){
        this.actionClickItem=actionClickItem;
        if(adsObj!=null){
            // With an ad ready, the action is deferred to the dismiss or failure callback instead
            // of running now.
            if(mInterstitialAd!=null){
                mInterstitialAd.show(BaseActivity.this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        // Cleared so a used ad is never shown again, then the action runs and a
                        // replacement is loaded.
                        mInterstitialAd = null;
                        BaseActivity.this.actionClickItem.runClick();
                        generateInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        mInterstitialAd = null;
                        BaseActivity.this.actionClickItem.runClick();
                        generateInterstitialAd();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("ContentValues", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("ContentValues", "Ad showed fullscreen content.");
                    }
                });
            }
            else{
                // No ad is ready yet, so the action runs immediately and a load begins for the
                // next click.
                actionClickItem.runClick();
                generateInterstitialAd();
            }
        }
        else{
            // Without an ads configuration the action always runs directly.
            actionClickItem.runClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        runClickExecuted=false;
    }

    /**
     * Loads an interstitial with the session's ad unit id and stores it in mInterstitialAd when
     * ready.
     */
    private void generateInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,adsObj.getADS_ADMOB_INTERSTITIALS(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // Called on each successful load, not on each show.
                        adsAssistants.updateCountInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        // On failure nothing retries here; the next click with no ad starts
                        // another load.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Counts the view's text up from 0 to toValue over 500 ms, writing the animated value on every
     * frame.
     */
    public void animateValue( final TextView tvValue, int toValue) {
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(0, toValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tvValue.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.setDuration(500);
        animator.start();
    }
}
