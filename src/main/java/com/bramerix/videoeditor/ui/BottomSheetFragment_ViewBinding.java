/*
 * Looks up the bottom sheet's close icon and video grid by id and expected type and stores them in
 * the fragment's public fields. unbind does nothing, so the fields keep their views afterwards.
 */
package com.bramerix.videoeditor.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BottomSheetFragment_ViewBinding implements Unbinder {
    public BottomSheetFragment_ViewBinding(BottomSheetFragment bottomSheetFragment, View view) {
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in the error message.
        bottomSheetFragment.iconClose = Utils.findRequiredViewAsType(view, R.id.icon_close, "field 'iconClose'", MaterialIconView.class);
        bottomSheetFragment.rvVideos = Utils.findRequiredViewAsType(view, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
