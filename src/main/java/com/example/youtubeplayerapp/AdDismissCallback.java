package com.example.youtubeplayerapp;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Installed when a tap shows an ad. The player opens whether the ad is dismissed or fails to show.
 */
class AdDismissCallback extends FullScreenContentCallback {
    public final String videoId;
    public final VideoAdapter adapter;

    public AdDismissCallback(VideoAdapter videoAdapter, String videoId) {
        this.adapter = videoAdapter;
        this.videoId = videoId;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The reload, which drops the shown ad, starts before the player opens.
        this.adapter.application.loadInterstitialAd();
        this.adapter.launchPlayer(this.videoId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure also reloads before the player opens.
        this.adapter.application.loadInterstitialAd();
        this.adapter.launchPlayer(this.videoId);
    }
}
