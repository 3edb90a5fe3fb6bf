/*
 * Connects a VideosAdapter.Holder to its row view: the constructor finds the thumbnail ImageView
 * and the duration TextView by id and stores them in the holder's fields.
 */
package com.bramerix.videoeditor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

public class VideosAdapter$Holder_ViewBinding implements Unbinder {

  public VideosAdapter$Holder_ViewBinding(VideosAdapter.Holder target, View source) {
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    // Throws if tv_duration is missing or is not a TextView.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
