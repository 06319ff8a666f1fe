/*
 * Entry screen that shows a progress view while AdsAssistants prepares the ad configuration, then
 * switches to the main content and opens MenuActivity. onCreate hides the root layout and starts
 * runNormally, which registers this activity as the AdsLoadListener, resets the ads session and
 * requests the config. When onConfigLoaded calls back, the views swap and a Handler waits 800 ms
 * before starting MenuActivity and finishing, so the back button does not return here.
 */
package com.mivanor.rusiaworldcupteamsquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.mivanor.rusiaworldcupteamsquiz.ads.AdsAssistants;
import com.mivanor.rusiaworldcupteamsquiz.ads.AdsLoadListener;

public class SplashActivity extends Activity implements AdsLoadListener {

    private Bundle savedInstance;
    private AdsAssistants adsAssistants;
    private View linearProgress,linearRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedInstance=savedInstanceState;
        setContentView(R.layout.activity_splash);
        linearProgress=findViewById(R.id.linearProgress);
        linearRoot=findViewById(R.id.linearRoot);
        linearProgress.setVisibility(View.VISIBLE);
        linearRoot.setVisibility(View.GONE);
        runNormally();
    }

    private void runNormally(){
        adsAssistants=new AdsAssistants(this);
        adsAssistants.setAdsLoadListener(this);
        // The listener is set before prepareAdsConfig so the onConfigLoaded callback has a
        // receiver.
        adsAssistants.resetSession();
        adsAssistants.prepareAdsConfig(SplashActivity.this);
    }

    @Override
    public void onConfigLoaded() {
        linearProgress.setVisibility(View.GONE);
        linearRoot.setVisibility(View.VISIBLE);
        nextIntent();
    }

    private void nextIntent(){

        showSplashWithThread();
    }

    private  void openMainActivity(){

        Intent intent= new Intent(getApplicationContext(),MenuActivity.class);
        startActivity(intent);
        finish();
    }

    private void showSplashWithThread(){

        // Delay in milliseconds between the config load and the menu opening.
        int SPLASH_TIME_OUT =800;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openMainActivity();
            }
        }, SPLASH_TIME_OUT);
    }

    public interface ActionPostCheck{
        void run();
    }
}
