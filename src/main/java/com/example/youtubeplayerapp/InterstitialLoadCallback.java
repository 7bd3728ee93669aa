/*
 * Receives the result of an interstitial load, stores the loaded ad on the application and
 * attaches a callback so that dismissing the ad starts the next load.
 */
package com.example.youtubeplayerapp;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MyApplication application;

    public InterstitialLoadCallback(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        application.interstitialAd = ad;
        Log.d("AdMob", "Ad Loaded in Application Class");

        // VideoClickListener replaces this callback when the ad is shown from a row click.
        application.interstitialAd.setFullScreenContentCallback(new AdContentCallback(this));
    }
}
