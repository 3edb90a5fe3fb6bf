/*
 * Shows ClipRecord rows with a thumbnail and a shortened duration, and reports taps on the
 * thumbnail by position through an IntCallback. Positions sent to the listener index the same
 * videos list that the adapter reads.
 */
package com.bramerix.videoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.videoeditor.videoeditor4k.R;

import com.bumptech.glide.Glide;
import app.helpers.Utils;
import app.callback.IntCallback;
import app.model.ClipRecord;

import java.util.List;

/**
 * Each ClipRecord row shows a thumbnail loaded from clip.path and a short text derived from
 * clip.duration.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.Holder> {

    public Context context;
    /**
     * Held by reference; the positions given to the listener are indexes into this list.
     */
    public List<ClipRecord> videos;
    public IntCallback listener;

    public VideosAdapter(Context context, List<ClipRecord> videos, IntCallback listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ClipRecord clip = videos.get(position);
        Glide.with(context)
                .load(clip.path)
                .placeholder(context.getResources().getDrawable(R.mipmap.img_default))
                .into(holder.ivThumbnail);

        // Utils.formatTime gives "HH:mm:ss"; the hours are dropped, so 65 seconds shows "01:05".
        String durationAsText = Utils.formatTime(clip.duration);
        // substring(3) cuts the first three characters, so "01:02:05" becomes "02:05" and the hour
        // part is lost.
        durationAsText = durationAsText.substring(3);
        holder.tvDuration.setText(durationAsText);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public ImageView ivThumbnail;
        public TextView tvDuration;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The handler is set on ivThumbnail rather than on the whole row, so only taps on the
            // thumbnail reach the listener.
            ivThumbnail.setOnClickListener(view1 -> listener.accept(getAdapterPosition()));
        }
    }
}
