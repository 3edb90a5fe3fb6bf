/*
 * Connects TrimFragment to its inflated layout. It stores the range seek bar and the end-time
 * label in the fragment's fields and gives the complete and dismiss icons each a click listener
 * built from this binding and the fragment. Both fields must be set before
 * TrimFragment.onCreateView uses them.
 */
package com.bramerix.videoeditor.features.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.videoeditor.videoeditor4k.R;

import app.ui.listeners.TrimClickListenerA;
import app.ui.listeners.TrimClickListenerB;

public class TrimFragment_ViewBinding implements Unbinder {

    public TrimFragment_ViewBinding(TrimFragment target, View source) {
        View view;
        // findRequiredViewAsType finds and casts in one step, and it fails if the id is absent or
        // of another type.
        target.sbTrim = Utils.findRequiredViewAsType(source, R.id.sb_trim, "field 'sbTrim'", RangeSeekBar.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_complete_feature, "method 'onViewClicked'");
        view.setOnClickListener(new TrimClickListenerA(this, target));

        view = Utils.findRequiredView(source, R.id.icon_dismiss_feature, "method 'onViewClicked'");
        view.setOnClickListener(new TrimClickListenerB(this, target));

    }

    @Override
    public void unbind() {
    }
}
