/*
 * Fills a VideoPlayActivity's adView and videoview fields, and gives ib_back, btn_share and
 * btn_delete their own listener objects, each built with this binding and the target. These are
 * the three ids VideoPlayActivity.onViewClicked branches on. Each lookup fails when its id is
 * missing, and the typed lookups also fail when the view has another type.
 */
package com.bramerix.videoeditor.ui;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.videoeditor.videoeditor4k.R;

import app.listeners.VideoPlayClick;
import app.listeners.VideoPlayTapClick;
import app.listeners.VideoPlayPressClick;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", VideoView.class);
        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view.setOnClickListener(new VideoPlayClick(this, target));
        View view2 = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view2.setOnClickListener(new VideoPlayTapClick(this, target));
        View view3 = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
        view3.setOnClickListener(new VideoPlayPressClick(this, target));
    }

    @Override
    public void unbind() {
    }
}
