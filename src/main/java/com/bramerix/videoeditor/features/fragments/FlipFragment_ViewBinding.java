/*
 * Binds FlipFragment's two toggle buttons to btnHorizontal and btnVertical. It sets a distinct
 * click listener, built with this binding and the fragment, on each of four views: both buttons
 * and the complete and dismiss icons.
 */
package com.bramerix.videoeditor.features.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

import app.ui.listeners.FlipClickListenerA;
import app.ui.listeners.FlipClickListenerB;
import app.ui.listeners.FlipClickListenerC;
import app.ui.listeners.FlipClickListenerD;

public class FlipFragment_ViewBinding implements Unbinder {

  public FlipFragment_ViewBinding(FlipFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_horizontal, "field 'btnHorizontal' and method 'onViewClicked'");
    // castView throws if the found view is not a Button, using the given description in the
    // message.
    target.btnHorizontal = Utils.castView(view, R.id.btn_horizontal, "field 'btnHorizontal'", Button.class);
    view.setOnClickListener(new FlipClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.btn_vertical, "field 'btnVertical' and method 'onViewClicked'");
    target.btnVertical = Utils.castView(view, R.id.btn_vertical, "field 'btnVertical'", Button.class);
    view.setOnClickListener(new FlipClickListenerB(this, target));
    // The view variable is reused, so each setOnClickListener call applies to the view just looked
    // up.
    view = Utils.findRequiredView(source, R.id.icon_complete_feature, "method 'onViewClicked'");
    view.setOnClickListener(new FlipClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.icon_dismiss_feature, "method 'onViewClicked'");
    view.setOnClickListener(new FlipClickListenerD(this, target));
  }

  @Override
  public void unbind() {
  }
}
