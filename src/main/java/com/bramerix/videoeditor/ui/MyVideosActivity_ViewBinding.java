/*
 * Stores the rv_my_videos RecyclerView and the adView banner into a MyVideosActivity, and gives
 * the ib_back view a MyVideosClick listener built with this binding and the target. Each lookup
 * fails when its id is missing from the layout.
 */
package com.bramerix.videoeditor.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.videoeditor.videoeditor4k.R;

import app.listeners.MyVideosClick;

public class MyVideosActivity_ViewBinding implements Unbinder {
    public MyVideosActivity_ViewBinding(MyVideosActivity target, View source) {
        target.rvMyVideos = Utils.findRequiredViewAsType(source, R.id.rv_my_videos, "field 'rvMyVideos'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view.setOnClickListener(new MyVideosClick(this, target));
    }

    @Override
    public void unbind() {
    }
}
