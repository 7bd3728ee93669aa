/*
 * Tests MainActivity and the ad flow under Robolectric against a fresh local Data API per test,
 * stopped after each. The playlist holds 51 full items plus three incomplete ones, with a
 * thumbnail beside it. Tests wait with idleUntil and follow application.interstitialAd, expecting
 * it to hold an ad after loading, clear on dismissal and refill on the next idle.
 */
package com.example.youtubeplayerapp;

import static android.os.Looper.getMainLooper;
import static com.example.youtubeplayerapp.AppLauncher.*;
import static com.example.youtubeplayerapp.MainActivity.MAX_RESULTS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smktech.pakistani.dance.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import dataapi.DataApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
    private DataApiServer server;

    @Before
    public void startDataApi() throws Exception {
        // Two pages, then items lacking snippet, resourceId or title.
        StringBuilder data = new StringBuilder("{'YOUR_PLAYLIST_ID': [");
        // i runs from 0 to 50, giving MAX_RESULTS + 1 = 51 items, one more than a page, so a
        // second request is needed. The single quotes parse because Gson's JsonParser.parseString
        // reads leniently.
        for (int i = 0; i <= MAX_RESULTS; i++) {
            // "{base}" becomes the server's URL when the file is read, so each thumbnail URL
            // points at the t.png the same server serves from the file's folder.
            data.append("{'snippet': {'title': 'Video " + i + "', 'thumbnails': {'high': {'url': '{base}t.png'}}, 'resourceId': {'videoId': 'v" + i + "'}}}, ");
        }
        data.append("{}, {'snippet': {'title': 'No id'}}, {'snippet': {'resourceId': {'videoId': 'untitled'}}}]}");
        Path file = Files.writeString(Files.createTempDirectory("api").resolve("playlists.json"), data);
        Files.copy(Paths.get("stubs/dataapi/thumb_red.png"), file.resolveSibling("t.png"));
        server = AppLauncher.startDataApi(file);
    }

    @After
    public void stopDataApi() {
        server.stop();
    }

    private ViewGroup launchList() throws InterruptedException {
        ViewGroup list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.recycler_view);
        // 51 full items and 3 incomplete ones give 54 rows, which exist only after both pages have
        // arrived.
        assertTrue(idleUntil(() -> list.getChildCount() == MAX_RESULTS + 4));
        return list;
    }

    @Test
    public void startPreloadsAnAdThatReloadsWhenClosedAndStaysWhenAShowFails() {
        shadowOf(getMainLooper()).idle();
        InterstitialAd ad = application.interstitialAd;
        // Idling ran the posted load. A second show makes the ad post a failure, after which the
        // same ad is still held; only dismissal clears it, and the next idle loads another.
        ad.show(new Activity());
        ad.show(new Activity());
        shadowOf(getMainLooper()).idle();
        assertSame(ad, application.interstitialAd);
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertNull(application.interstitialAd);
        shadowOf(getMainLooper()).idle();
        assertNotNull(application.interstitialAd);
    }

    @Test
    public void listsEveryPageWithTitlesAndThumbnails() throws Exception {
        ViewGroup list = launchList();
        for (int i = 0; i <= MAX_RESULTS; i++) {
            assertEquals("Video " + i, title(list, i));
        }
        // Thumbnails load asynchronously, so the first and last full rows are waited for.
        assertTrue(idleUntil(() -> thumbnailSet(list, 0) && thumbnailSet(list, MAX_RESULTS)));
        for (int i = MAX_RESULTS + 1; i <= MAX_RESULTS + 2; i++) {
            // Rows 51 and 52 lack a videoId, so they are expected to show no title and take no
            // taps, even though row 52 has one; row 53 has an id but no title and shows the
            // placeholder.
            assertEquals("", title(list, i));
            assertFalse(list.getChildAt(i).hasOnClickListeners());
        }
        assertEquals("No Title Available", title(list, MAX_RESULTS + 3));
    }

    @Test
    public void errorResponseLeavesTheListAsItWas() throws Exception {
        // Requests now go to missing/playlistItems, which matches neither the API path nor a file,
        // so the server answers 404; the @Before method sets the property again for each test.
        System.setProperty(MainActivity.BASE_URL_PROPERTY, server.baseUrl() + "missing/");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(idleUntil(() -> !ShadowLog.getLogsForTag("YouTubeAPI").isEmpty()));
        assertEquals("Error response: 404", ShadowLog.getLogsForTag("YouTubeAPI").get(0).msg);
        assertTrue(activity.videoList.isEmpty());
    }

    @Test
    public void tapShowsTheAdThenOpensThePlayer() throws Exception {
        ViewGroup list = launchList();
        ShadowActivity activity = shadowOf((Activity) list.getContext());
        InterstitialAd ad = application.interstitialAd;
        // While the ad is up no screen starts; dismissal drops the ad and opens the player with
        // the tapped row's videoId, and the next idle loads a new ad.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getNextStartedActivity());
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertNull(application.interstitialAd);
        assertEquals(YTPlayer.class.getName(), activity.peekNextStartedActivity().getComponent().getClassName());
        assertEquals("v0", activity.getNextStartedActivity().getStringExtra("videoId"));
        shadowOf(getMainLooper()).idle();
        assertNotSame(ad, application.interstitialAd);

        // That ad's second show fails: the player opens and a new ad loads.
        application.interstitialAd = ad;
        list.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("v1", activity.getNextStartedActivity().getStringExtra("videoId"));
        assertNotSame(ad, application.interstitialAd);
        assertNotNull(application.interstitialAd);

        // With no ad held, the tap opens the player at once, with no idling needed.
        application.interstitialAd = null;
        list.getChildAt(2).performClick();
        assertEquals("v2", activity.getNextStartedActivity().getStringExtra("videoId"));
    }
}
