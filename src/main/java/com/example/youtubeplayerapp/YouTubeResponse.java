/*
 * Gson model of a playlist-items API response, holding one page of items and the token for the
 * next page. Getters replace missing values with defaults, so callers get an empty list, a title
 * of "No Title Available", an empty ThumbnailInfo or an empty string instead of null. Only
 * getNextPageToken, getSnippet, getThumbnails and getResourceId can still return null.
 */
package com.example.youtubeplayerapp;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class YouTubeResponse {
    @SerializedName("items")
    private List<Item> items;
    @SerializedName("nextPageToken")
    private String nextPageToken;

    public final String getNextPageToken() {
        return nextPageToken;
    }

    public final List<Item> getItems() {
        // The empty list cannot be changed, so callers must not add to the result when the
        // response had no items.
        return items == null ? Collections.emptyList() : items;
    }

    public static class Item {
        @SerializedName("snippet")
        private Snippet snippet;
        @SerializedName("status")
        private Status status;

        public final Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Snippet {
        @SerializedName("title")
        private String title;
        @SerializedName("thumbnails")
        private Thumbnails thumbnails;
        @SerializedName("resourceId")
        private ResourceId resourceId;

        public final String getTitle() {
            return title == null ? "No Title Available" : title;
        }

        public final Thumbnails getThumbnails() {
            return thumbnails;
        }

        public final ResourceId getResourceId() {
            return resourceId;
        }
    }

    public static class Thumbnails {
        @SerializedName("high")
        private ThumbnailInfo high;

        public final ThumbnailInfo getHigh() {
            // The new ThumbnailInfo has a null url, so its getUrl returns an empty string.
            return high == null ? new ThumbnailInfo() : high;
        }
    }

    public static class ThumbnailInfo {
        @SerializedName("url")
        private String url;

        public final String getUrl() {
            return url == null ? "" : url;
        }
    }

    public static class ResourceId {
        @SerializedName("videoId")
        private String videoId;

        public final String getVideoId() {
            return videoId == null ? "" : videoId;
        }
    }

    public static class Status {
        @SerializedName("privacyStatus")
        private String privacyStatus;
    }
}
