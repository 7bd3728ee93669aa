/*
 * Tracks playback: it records the reported duration on the player activity and, near the end of
 * the video, posts a DelayedAction with id 0 that closes the activity.
 */
package com.example.youtubeplayerapp;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

class SecondListener extends AbstractYouTubePlayerListener {
    public final PlayerListener readyListener;

    public SecondListener(PlayerListener playerListener) {
        this.readyListener = playerListener;
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        YTPlayer yTPlayer = this.readyListener.activity;
        float duration = yTPlayer.videoDuration;
        // Close the player during the last five seconds of the video
        if (duration > 0.0f && second >= duration - 5.0f) {
            yTPlayer.handler.post(new DelayedAction(this, 0));
        }
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        this.readyListener.activity.videoDuration = duration;
    }
}
