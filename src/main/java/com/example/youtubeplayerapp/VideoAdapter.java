/*
 * Binds playlist items to list rows showing a title and a thumbnail, and gives each complete row a
 * VideoClickListener that may show an interstitial before launchPlayer opens YTPlayer with the
 * video id as an extra. The adapter reaches the shared interstitial through the application
 * object, which it gets by casting the activity's application context. It keeps the items list it
 * is given rather than a copy, so changes to that list appear only after the RecyclerView is
 * notified.
 */
package com.example.youtubeplayerapp;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smktech.pakistani.dance.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    public final ArrayList<YouTubeResponse.Item> items;
    public final MainActivity activity;
    public final MyApplication application;

    public VideoAdapter(MainActivity activity, ArrayList<YouTubeResponse.Item> items) {
        this.activity = activity;
        this.items = items;
        // The cast succeeds only when MyApplication is the running Application class.
        this.application = (MyApplication) activity.getApplicationContext();
    }

    @Override
    public final VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(view);

        videoViewHolder.title = view.findViewById(R.id.video_title);
        videoViewHolder.thumbnail = view.findViewById(R.id.video_thumbnail);

        return videoViewHolder;
    }

    @Override
    public final void onBindViewHolder(VideoViewHolder holder, int position) {
        YouTubeResponse.Item ytItem;
        ytItem = items.get(position);
        // Items lacking a snippet or resourceId are shown blank, with no click listener.
        if (ytItem.getSnippet() != null && ytItem.getSnippet().getResourceId() != null) {
            String videoId = ytItem.getSnippet().getResourceId().getVideoId();
            String title = (ytItem.getSnippet().getTitle() != null) ? ytItem.getSnippet().getTitle() : "No Title Available";

            holder.title.setText(title);
            String thumbnailUrl = null;
            // getHigh never returns null, so this check only guards the thumbnails object.
            if (ytItem.getSnippet().getThumbnails() != null && ytItem.getSnippet().getThumbnails().getHigh() != null) {
                thumbnailUrl = ytItem.getSnippet().getThumbnails().getHigh().getUrl();
            }

            if (thumbnailUrl != null) {
                Picasso.get().load(thumbnailUrl).into(holder.thumbnail);
            }
            holder.itemView.setOnClickListener(new VideoClickListener(this, videoId));
        } else {
            // A recycled holder can still carry an earlier row's text, image and listener, so all
            // three are reset here.
            holder.title.setText(null);
            Picasso.get().load((String) null).into(holder.thumbnail);
            holder.itemView.setOnClickListener(null);
        }
    }

    public final void launchPlayer(String videoId) {
        Intent intent = new Intent(activity, YTPlayer.class);
        // The key must match the one PlayerListener reads.
        intent.putExtra("videoId", videoId);
        activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
