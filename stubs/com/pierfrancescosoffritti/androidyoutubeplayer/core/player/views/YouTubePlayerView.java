package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Stand-in for the YouTube player library's view, which plays in a WebView from YouTube's servers.
 * A manual initialize hands a player to onReady later, on the main looper; ON_DESTROY releases it.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {
    public YouTubePlayer player;
    private boolean enableAutomaticInitialization = true;

    /**
     * This stub ignores its XML attributes and never initializes itself, unlike the library's view
     * with automatic initialization on.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        enableAutomaticInitialization = enable;
    }

    public void initialize(AbstractYouTubePlayerListener listener) {
        if (enableAutomaticInitialization) {
            throw new IllegalStateException("Automatic initialization is on.");
        }
        YouTubePlayer youTubePlayer = new YouTubePlayer();
        player = youTubePlayer;
        youTubePlayer.addListener(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (youTubePlayer.listeners.contains(listener)) {
                listener.onReady(youTubePlayer);
            }
        });
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && player != null) {
            // Only the listeners are dropped; the library's release also tears down its WebView.
            player.listeners.clear();
        }
    }
}
