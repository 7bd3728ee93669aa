/*
 * Handles a tap on a video row: when the application holds a loaded interstitial it shows it and
 * hands the video id to AdDismissCallback, which opens the player afterward; otherwise it opens
 * the player at once.
 */
package com.example.youtubeplayerapp;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final String videoId;

    public VideoClickListener(VideoAdapter videoAdapter, String videoId) {
        this.adapter = videoAdapter;
        this.videoId = videoId;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd interstitialAd = adapter.application.interstitialAd;

        if (interstitialAd != null) {
            interstitialAd.show(adapter.activity);
            interstitialAd.setFullScreenContentCallback(new AdDismissCallback(adapter, videoId));
        } else {
            adapter.launchPlayer(videoId);
        }
    }
}
