/*
 * Lists MediaItem rows as an image and a title, highlights the selected one, and reports a tap by
 * position through an IntCallback. A tap stores the item's title in selectedTitle and passes the
 * position to the listener. It then rebinds every row so that onBindViewHolder can recolour each
 * title background: colorPrimary for a match and colorBlack otherwise.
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

import app.callback.IntCallback;
import app.model.MediaItem;

import java.util.List;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder> {

    public Context context;
    public List<MediaItem> items;
    public IntCallback listener;
    /**
     * Selection is tracked by title, not by position. At first only an item whose title equals
     * "filter" is highlighted, and items with the same title highlight together.
     */
    public String selectedTitle = "filter";

    public FiltersAdapter(Context context, List<MediaItem> items, IntCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.tvFilterTitle.setText(item.title);
        // The title is compared with equals, so item.title must be non-null.
        if (item.title.equals(selectedTitle)){
            holder.tvFilterTitle.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.tvFilterTitle.setBackgroundColor(context.getResources().getColor(R.color.colorBlack));
        }
        holder.ivFilter.setImageDrawable(context.getResources().getDrawable(item.imageRes));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivFilter;

        public TextView tvFilterTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(view1 -> {
                // The title is stored before the listener runs, so the listener already sees the
                // new selection in place.
                selectedTitle = items.get(getAdapterPosition()).title;
                listener.accept(getAdapterPosition());
                // A full rebind is needed because two rows change: the newly tapped row and the
                // one that was highlighted before. Rebinding only the tapped row would leave the
                // old one coloured.
                FiltersAdapter.this.notifyDataSetChanged();
            });
        }
    }
}
