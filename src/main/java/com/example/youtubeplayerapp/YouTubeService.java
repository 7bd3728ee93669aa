/*
 * Retrofit definition of a GET to playlistItems whose arguments become query parameters, with
 * pageToken sent without further URL-encoding.
 */
package com.example.youtubeplayerapp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YouTubeService {
    @GET("playlistItems")
    Call<YouTubeResponse> listPlaylistItems(
            @Query("part") String part,
            @Query("maxResults") int maxResults,
            @Query("playlistId") String playlistId,
            @Query("key") String apiKey,
            @Query(value = "pageToken", encoded = true) String pageToken
    );
}
