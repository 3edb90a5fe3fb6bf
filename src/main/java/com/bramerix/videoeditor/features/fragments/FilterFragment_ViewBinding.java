/*
 * Binds FilterFragment's views by storing the rv_filters RecyclerView in rvFilters. It also puts
 * click listeners on the complete and dismiss icons, each built with this binding and the
 * fragment. Every lookup throws if its id is missing from the layout, and the text argument names
 * the field or method in that error.
 */
package com.bramerix.videoeditor.features.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.videoeditor.videoeditor4k.R;

import app.ui.listeners.FilterClickListenerA;
import app.ui.listeners.FilterClickListenerB;

public class FilterFragment_ViewBinding implements Unbinder {

  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    View view;
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rv_filters, "field 'rvFilters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_complete_feature, "method 'onViewClicked'");
    view.setOnClickListener(new FilterClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.icon_dismiss_feature, "method 'onViewClicked'");
    view.setOnClickListener(new FilterClickListenerB(this, target));
  }

  @Override
  public void unbind() {
  }
}
