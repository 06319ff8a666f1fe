package com.mivanor.rusiaworldcupteamsquiz;

import com.mivanor.rusiaworldcupteamsquiz.activity.BaseActivity;

/**
 * The menu opened after the splash; BaseActivity shows its banner and preloads the interstitial.
 */
public class MenuActivity extends BaseActivity {

    @Override
    public int contentXmlLayout() {
        // The tests find ad_linear in this layout, so it must keep that view.
        return R.layout.activity_menu;
    }
}
