/*
 * Wires a MainActivity to its inflated views. The adViewHome view goes into the target's adView
 * field, and three views, layout_edit_video, layout_my_videos and mi_about, get click listeners
 * built with this binding and the target.
 */
package com.bramerix.videoeditor.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.videoeditor.videoeditor4k.R;

import app.listeners.MainButtonClick;
import app.listeners.MainLayoutClick;
import app.listeners.MainFooterClick;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // findRequiredView and findRequiredViewAsType fail when the id is missing or the view has
        // another type, and the quoted field or method is named in that error.
        target.adView = Utils.findRequiredViewAsType(source, R.id.adViewHome, "field 'adView'", AdView.class);
        View view = Utils.findRequiredView(source, R.id.layout_edit_video, "method 'onViewClicked'");
        view.setOnClickListener(new MainButtonClick(this, target));
        View view2 = Utils.findRequiredView(source, R.id.layout_my_videos, "method 'onViewClicked'");
        view2.setOnClickListener(new MainLayoutClick(this, target));
        View view3 = Utils.findRequiredView(source, R.id.mi_about, "method 'onViewClicked'");
        view3.setOnClickListener(new MainFooterClick(this, target));
    }

    @Override
    public void unbind() {
    }
}
