/*
 * Adds a player view as an observer of its host screen's lifecycle; the cast means the view's
 * context must be a LifecycleOwner, or a ClassCastException is thrown.
 */
package com.example.youtubeplayerapp;

import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Ties the player view to its screen's lifecycle, so that the player is released with the screen.
 */
final class PlayerViewSetup {
    static void apply(YouTubePlayerView youTubePlayerView) {
        ((LifecycleOwner) youTubePlayerView.getContext()).getLifecycle().addObserver(youTubePlayerView);
    }
}
