package com.example.youtubeplayerapp;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smktech.pakistani.dance.R;

public class MyApplication extends Application {
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The SDK is initialized before the first load request is made.
        MobileAds.initialize(this);
        // One interstitial is preloaded at startup. Until it arrives, interstitialAd is null and
        // taps open the player directly.
        loadInterstitialAd();
    }

    public final void loadInterstitialAd() {
        // The ad in hand is dropped first, so an ad that was shown or failed is not shown again.
        interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives asynchronously. A failed load is not handled, so the field stays
        // null.
        InterstitialAd.load(this, getString(R.string.ad_id), adRequest,
                new InterstitialLoadCallback(this));
    }
}
