/*
 * Lists the videos of one YouTube playlist: onCreate wires the list view to videoList through
 * VideoAdapter, builds a Retrofit client for the Data API and asks for the first page. Each good
 * response appends its items, redraws the list and asks for the next page with the token it
 * returned, until a page comes without one. Errors and failures are logged and stop the paging,
 * leaving what was already listed.
 */
package com.example.youtubeplayerapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smktech.pakistani.dance.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity implements Callback<YouTubeResponse> {
    // A system property that replaces the Data API's base URL.
    public static final String BASE_URL_PROPERTY = "youtube.api.baseUrl";
    /**
     * Page size passed to listPlaylistItems; 50 is the most the Data API gives per page.
     * MainActivityTest's 54 items come back as pages of 50 and 4.
     */
    public static final int MAX_RESULTS = 50;
    public final ArrayList<YouTubeResponse.Item> videoList = new ArrayList<>();
    public VideoAdapter videoAdapter;
    public YouTubeService youTubeService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoAdapter(this, videoList);
        recyclerView.setAdapter(videoAdapter);

        // Responses are handled on the main thread, where the adapter may be notified.
        youTubeService = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, getString(R.string.youtube_api_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(YouTubeService.class);
        fetchPage(null);
    }

    public final void fetchPage(String pageToken) {
        youTubeService.listPlaylistItems("snippet", MAX_RESULTS, getString(R.string.playlist_id),
                getString(R.string.api_key), pageToken).enqueue(this);
    }

    @Override
    public final void onResponse(Call<YouTubeResponse> call, Response<YouTubeResponse> response) {
        YouTubeResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            // The list keeps what it has.
            Log.e("YouTubeAPI", "Error response: " + response.code());
            return;
        }
        videoList.addAll(body.getItems());
        videoAdapter.notifyDataSetChanged();
        // The next request starts only after this page is added, so pages land in order; with 54
        // items the first page carries a token for the second, which carries none and ends the
        // chain.
        if (body.getNextPageToken() != null) {
            fetchPage(body.getNextPageToken());
        }
    }

    @Override
    public final void onFailure(Call<YouTubeResponse> call, Throwable t) {
        // Only logged: nothing retries, so the paging ends here.
        Log.e("YouTubeAPI", "Request failed", t);
    }
}
