/*
 * Connects SpeedFragment to its inflated layout. It finds the six speed buttons and the complete
 * and dismiss icons by id. Each button is cast and stored in the matching public field of the
 * fragment. Every one of the eight views gets its own click listener object, built from this
 * binding and the fragment. The fields must be set here before SpeedFragment.onCreateView adds
 * them to speedButtons.
 */
package com.bramerix.videoeditor.features.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

import app.ui.listeners.SpeedClickListenerA;
import app.ui.listeners.SpeedClickListenerB;
import app.ui.listeners.SpeedClickListenerC;
import app.ui.listeners.SpeedClickListenerD;
import app.ui.listeners.SpeedClickListenerE;
import app.ui.listeners.SpeedClickListenerF;
import app.ui.listeners.SpeedClickListenerG;
import app.ui.listeners.SpeedClickListenerH;

public class SpeedFragment_ViewBinding implements Unbinder {

    public SpeedFragment_ViewBinding(SpeedFragment target, View source) {
        View view;
        // The same view reference is first stored as the field and then receives the listener, so
        // each listener lands on the button just cast.
        view = Utils.findRequiredView(source, R.id.btn_02, "field 'btn02' and method 'onViewClicked'");
        target.btn02 = Utils.castView(view, R.id.btn_02, "field 'btn02'", Button.class);

        view.setOnClickListener(new SpeedClickListenerA(this, target));

        view = Utils.findRequiredView(source, R.id.btn_08, "field 'btn08' and method 'onViewClicked'");
        target.btn08 = Utils.castView(view, R.id.btn_08, "field 'btn08'", Button.class);

        view.setOnClickListener(new SpeedClickListenerB(this, target));

        view = Utils.findRequiredView(source, R.id.btn_05, "field 'btn05' and method 'onViewClicked'");
        target.btn05 = Utils.castView(view, R.id.btn_05, "field 'btn05'", Button.class);

        view.setOnClickListener(new SpeedClickListenerC(this, target));

        view = Utils.findRequiredView(source, R.id.btn_18, "field 'btn18' and method 'onViewClicked'");
        target.btn18 = Utils.castView(view, R.id.btn_18, "field 'btn18'", Button.class);

        view.setOnClickListener(new SpeedClickListenerD(this, target));

        view = Utils.findRequiredView(source, R.id.btn_20, "field 'btn20' and method 'onViewClicked'");
        target.btn20 = Utils.castView(view, R.id.btn_20, "field 'btn20'", Button.class);

        view.setOnClickListener(new SpeedClickListenerE(this, target));

        view = Utils.findRequiredView(source, R.id.btn_15, "field 'btn15' and method 'onViewClicked'");
        target.btn15 = Utils.castView(view, R.id.btn_15, "field 'btn15'", Button.class);

        view.setOnClickListener(new SpeedClickListenerF(this, target));

        // The icons are only looked up, not stored, because the fragment has no fields for them;
        // they still need listeners for complete and dismiss to work.
        view = Utils.findRequiredView(source, R.id.icon_complete_feature, "method 'onViewClicked'");
        view.setOnClickListener(new SpeedClickListenerG(this, target));

        view = Utils.findRequiredView(source, R.id.icon_dismiss_feature, "method 'onViewClicked'");
        view.setOnClickListener(new SpeedClickListenerH(this, target));

    }

    /**
     * Nothing is released here, so the fragment's button fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
