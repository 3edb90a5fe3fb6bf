/*
 * Shows one thumbnail for each path string in videoPaths and reports a tapped row by its position
 * through an IntCallback. Glide loads each path into the holder's RoundedImage and shows
 * img_default until the load completes. A tap anywhere on the row passes the adapter position to
 * the listener, which must map it back to videoPaths itself.
 */
package com.bramerix.videoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jackandphantom.circularimageview.RoundedImage;
import com.videoeditor.videoeditor4k.R;

import com.bumptech.glide.Glide;
import app.callback.IntCallback;

import java.util.List;

public class MyVideosAdapter extends RecyclerView.Adapter<MyVideosAdapter.Holder> {

    public Context context;
    public List<String> videoPaths;
    public IntCallback listener;

    public MyVideosAdapter(Context context, List<String> videoPaths, IntCallback listener) {
        this.context = context;
        this.videoPaths = videoPaths;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_videos, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = videoPaths.get(position);
        // When a holder is rebound, Glide replaces the earlier request for the same target view,
        // so a recycled row does not show the old path's image.
        Glide.with(context)
                .load(path)
                .placeholder(context.getResources().getDrawable(R.mipmap.img_default))
                .into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public RoundedImage ivThumbnail;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener gets only the position, not the path.
            view.setOnClickListener(view1 -> listener.accept(getAdapterPosition()));
        }
    }
}
