/*
 * Connects a FiltersAdapter.ViewHolder to its row view: the constructor finds the preview
 * ImageView and the title TextView by id and stores them in the holder's fields.
 */
package com.bramerix.videoeditor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

public class FiltersAdapter$ViewHolder_ViewBinding implements Unbinder {

  public FiltersAdapter$ViewHolder_ViewBinding(FiltersAdapter.ViewHolder target, View source) {
    // Throws if iv_filter is missing or is not an ImageView.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
