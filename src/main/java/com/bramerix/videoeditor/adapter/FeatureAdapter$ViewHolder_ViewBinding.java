/*
 * Connects a FeatureAdapter.ViewHolder to its row view: the constructor finds the icon ImageView
 * and the title TextView by id and stores them in the holder's public fields.
 */
package com.bramerix.videoeditor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

public class FeatureAdapter$ViewHolder_ViewBinding implements Unbinder {

  public FeatureAdapter$ViewHolder_ViewBinding(FeatureAdapter.ViewHolder target, View source) {
    // Each lookup throws if the id is missing or the view has another type.
    target.ivFeatureIcon = Utils.findRequiredViewAsType(source, R.id.iv_feature_icon, "field 'ivFeatureIcon'", ImageView.class);
    target.tvFeatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tvFeatureTitle'", TextView.class);
  }

  /**
   * Nothing is released here; the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
