/*
 * Tests the YTPlayer screen under Robolectric: open builds it with or without a videoId extra,
 * idles so the player view's posted onReady runs, and returns that view's player, whose report
 * methods feed playback events to the screen. One test covers the load, the logo timer and the
 * close near the end; the other covers destroy.
 */
package com.example.youtubeplayerapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smktech.pakistani.dance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class YTPlayerTest {
    private ActivityController<YTPlayer> controller;

    private YouTubePlayer open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTPlayer.class);
        controller = Robolectric.buildActivity(YTPlayer.class, videoId == null ? intent : intent.putExtra("videoId", videoId)).setup();
        shadowOf(getMainLooper()).idle();
        return ((YouTubePlayerView) controller.get().findViewById(R.id.youtube_player_view)).player;
    }

    @Test
    public void playsTheExtrasVideoFromTwoSecondsHidesTheLogoAfterFiveAndClosesInTheLastFive() {
        YouTubePlayer player = open("abc");
        assertEquals("abc", player.videoId);
        assertEquals(2.0f, player.startSeconds, 0);
        assertTrue(controller.get().findViewById(R.id.text_view_bottom).isSelected());
        View logo = controller.get().findViewById(R.id.logo_icon);
        // 4.9 s of looper time keep the logo visible; 100 ms more reach 5 s and hide it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, logo.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, logo.getVisibility());

        // Before the duration is known, nothing closes the screen.
        player.reportCurrentSecond(119);
        shadowOf(getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        player.reportVideoDuration(120);
        // With a 120 s duration the screen closes in the last five seconds: 114 keeps it open, 115
        // finishes it.
        player.reportCurrentSecond(114);
        shadowOf(getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        player.reportCurrentSecond(115);
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withoutTheExtraNoVideoLoadsAndDestroyReleasesThePlayer() {
        YouTubePlayer player = open(null);
        assertNull(player.videoId);
        player.reportVideoDuration(60);
        // Destroy clears the player's listeners, so the second duration report reaches no one and
        // videoDuration keeps 60.
        controller.destroy();
        player.reportVideoDuration(120);
        assertEquals(60, controller.get().videoDuration, 0);
    }
}
