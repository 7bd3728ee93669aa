package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
