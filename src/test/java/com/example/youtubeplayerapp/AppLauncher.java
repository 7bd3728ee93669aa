/*
 * Runs the app under Robolectric against a local Data API server and prints each list row with
 * whether its thumbnail is set. startDataApi must run before the activity is created, because
 * onCreate reads the base URL property; MainActivityTest reuses these static helpers.
 */
package com.example.youtubeplayerapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.smktech.pakistani.dance.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dataapi.DataApiServer;

/**
 * Starts the app (see the README) and prints each listed row.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    static DataApiServer startDataApi(Path dataFile) throws IOException {
        DataApiServer server = new DataApiServer(dataFile);
        System.setProperty(MainActivity.BASE_URL_PROPERTY, server.baseUrl());
        // Picasso.get() takes its context from PicassoProvider, so the provider is set up before
        // any row loads a thumbnail.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms of wall time, each round advancing the main looper by 50 ms so posted
        // work and Retrofit callbacks run; after 10 s it returns false instead of throwing, so
        // each caller decides whether a timeout is a failure.
        for (long deadline = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }

    static String title(ViewGroup list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.video_title)).getText().toString();
    }

    static boolean thumbnailSet(ViewGroup list, int row) {
        return ((ImageView) list.getChildAt(row).findViewById(R.id.video_thumbnail)).getDrawable() != null;
    }

    @Test
    public void start() throws Exception {
        DataApiServer server = startDataApi(Paths.get(System.getProperty("playlists", "stubs/dataapi/playlists.json")));
        ViewGroup list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.recycler_view);
        for (int row = 0; ; row++) {
            int index = row;
            // A timeout here still leaves an existing row printable, just with "thumbnail not
            // set".
            boolean thumbnail = idleUntil(() -> index < list.getChildCount() && thumbnailSet(list, index));
            // The wait ended with no row at this index, so every row has been printed.
            if (row >= list.getChildCount()) {
                break;
            }
            System.out.println((row + 1) + ". " + title(list, row) + " | thumbnail " + (thumbnail ? "set" : "not set"));
        }
        server.stop();
    }
}
