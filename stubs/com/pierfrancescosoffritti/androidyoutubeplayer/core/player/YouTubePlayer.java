package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the YouTube player library's player, whose real playback needs YouTube's servers:
 * it keeps the loaded video and the listeners, and reports playback to them when told.
 */
public class YouTubePlayer {
    public final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
    public String videoId;
    public float startSeconds;

    /**
     * Only records the id and start, while the library's player starts playback; events come only
     * from the report methods below.
     */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    public boolean addListener(AbstractYouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public void reportVideoDuration(float duration) {
        for (AbstractYouTubePlayerListener listener : listeners) {
            listener.onVideoDuration(this, duration);
        }
    }

    public void reportCurrentSecond(float second) {
        for (AbstractYouTubePlayerListener listener : listeners) {
            listener.onCurrentSecond(this, second);
        }
    }
}
