/*
 * Callback that AdsAssistants makes after it has saved its ad configuration.
 */
package com.mivanor.rusiaworldcupteamsquiz.ads;

public interface AdsLoadListener {
    void onConfigLoaded();
}
