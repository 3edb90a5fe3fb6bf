/*
 * Connects a MyVideosAdapter.Holder to its row view by finding the iv_thumbnail view and storing
 * it, as a RoundedImage, in ivThumbnail.
 */
package com.bramerix.videoeditor.adapter;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jackandphantom.circularimageview.RoundedImage;
import com.videoeditor.videoeditor4k.R;

public class MyVideosAdapter$Holder_ViewBinding implements Unbinder {

  public MyVideosAdapter$Holder_ViewBinding(MyVideosAdapter.Holder target, View source) {
    // Throws if iv_thumbnail is missing or is not a RoundedImage.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", RoundedImage.class);
  }

  @Override
  public void unbind() {
  }
}
