/*
 * Shows a list of FeatureItem rows, each with an icon and a title, and reports a tap by the item's
 * key. onCreateViewHolder inflates item_feature, and the ViewHolder binds its views with
 * ButterKnife and sets a click handler on the row. onBindViewHolder then fills those views from
 * the item at the given position. The list is held by reference, so changes to it appear only
 * after the adapter is notified.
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

import app.model.FeatureItem;

import java.net.URISyntaxException;
import java.util.List;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {

    public Context context;
    public List<FeatureItem> items;
    public FeatureClickListener listener;

    public FeatureAdapter(Context context, List<FeatureItem> items, FeatureClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeatureItem item = items.get(position);
        // iconRes is a drawable resource id, resolved through the context passed to the
        // constructor rather than the parent's context.
        holder.ivFeatureIcon.setImageDrawable(context.getDrawable(item.iconRes));
        holder.tvFeatureTitle.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivFeatureIcon;
        public TextView tvFeatureTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(view1 -> {
                try {
                    // The index from getAdapterPosition() is looked up in items as the list stands when the tap
                    // happens.
                    listener.onFeatureClick(items.get(getAdapterPosition()).key);
                } catch (URISyntaxException e) {
                    // A URISyntaxException from the listener is only printed, and the tap has no
                    // further effect.
                    e.printStackTrace();
                }
            });
        }
    }

    public interface FeatureClickListener {
        /**
         * Receives the key of the tapped FeatureItem; the click handler catches a
         * URISyntaxException thrown from here.
         */
        void onFeatureClick(String key) throws URISyntaxException;
    }
}
