/*
 * Connects RotateFragment to its inflated layout by looking up the three angle buttons and the
 * complete and dismiss icons by id. It stores the buttons in the fragment's public fields and
 * gives each of the five views its own click listener, built from this binding and the fragment.
 * It must run against a view that holds all five ids, since every lookup is required.
 */
package com.bramerix.videoeditor.features.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

import app.ui.listeners.RotateClickListenerA;
import app.ui.listeners.RotateClickListenerB;
import app.ui.listeners.RotateClickListenerC;
import app.ui.listeners.RotateClickListenerD;
import app.ui.listeners.RotateClickListenerE;

public class RotateFragment_ViewBinding implements Unbinder {

    public RotateFragment_ViewBinding(RotateFragment target, View source) {
        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.btn_90, "field 'btn90' and method 'onViewClicked'");
        target.btn90 = Utils.castView(view, R.id.btn_90, "field 'btn90'", Button.class);

        view.setOnClickListener(new RotateClickListenerA(this, target));

        view = Utils.findRequiredView(source, R.id.btn_180, "field 'btn180' and method 'onViewClicked'");
        target.btn180 = Utils.castView(view, R.id.btn_180, "field 'btn180'", Button.class);

        view.setOnClickListener(new RotateClickListenerB(this, target));

        view = Utils.findRequiredView(source, R.id.btn_270, "field 'btn270' and method 'onViewClicked'");
        target.btn270 = Utils.castView(view, R.id.btn_270, "field 'btn270'", Button.class);

        view.setOnClickListener(new RotateClickListenerC(this, target));

        view = Utils.findRequiredView(source, R.id.icon_complete_feature, "method 'onViewClicked'");
        view.setOnClickListener(new RotateClickListenerD(this, target));

        view = Utils.findRequiredView(source, R.id.icon_dismiss_feature, "method 'onViewClicked'");
        view.setOnClickListener(new RotateClickListenerE(this, target));

    }

    @Override
    public void unbind() {
    }
}
