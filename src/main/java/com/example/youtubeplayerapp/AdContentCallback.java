/*
 * Handles the screen events of an interstitial loaded at startup or after a reload: on dismissal
 * it clears the ad held by the application and asks for a new one, and on a failed show it only
 * logs.
 */
package com.example.youtubeplayerapp;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public AdContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdMob", "Ad Dismissed");
        MyApplication application = this.loadCallback.application;
        // Clearing before the reload means a row click made while the next ad loads opens the
        // player directly.
        application.interstitialAd = null;
        application.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdMob", "Ad Failed to Show: " + adError.getMessage());
    }
}
