/*
 * Player screen: it shows a scrolling caption, hides the logo five seconds after creation and
 * initializes the embedded player by hand with PlayerListener, which loads the intent's video. The
 * videoDuration and handler fields are shared with SecondListener, which writes the duration and
 * posts the close action.
 */
package com.example.youtubeplayerapp;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smktech.pakistani.dance.R;

public class YTPlayer extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public float videoDuration = 0;
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yt_player);

        TextView textMarquee = findViewById(R.id.text_view_bottom);
        // A marquee TextView scrolls only while it is selected.
        textMarquee.setSelected(true);

        ImageView logoIcon = findViewById(R.id.logo_icon);
        logoIcon.postDelayed(new DelayedAction(logoIcon, 1), 5000);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        PlayerViewSetup.apply(youTubePlayerView);
        youTubePlayerView.setEnableAutomaticInitialization(false);

        youTubePlayerView.initialize(new PlayerListener(this));
    }
}
