/*
 * Starts playback once the embedded player is ready, using the video id from the launching intent,
 * then registers SecondListener to track duration and progress.
 */
package com.example.youtubeplayerapp;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

class PlayerListener extends AbstractYouTubePlayerListener {
    public final YTPlayer activity;

    public PlayerListener(YTPlayer yTPlayer) {
        this.activity = yTPlayer;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        String stringExtra = activity.getIntent().getStringExtra("videoId");
        if (stringExtra != null) {
            // The second argument is the start position in seconds, so playback begins two seconds
            // in.
            youTubePlayer.loadVideo(stringExtra, 2.0f);
        }
        youTubePlayer.addListener(new SecondListener(this));
    }
}
