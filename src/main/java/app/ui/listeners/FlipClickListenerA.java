/*
 * Forwards every view given to a to the FlipFragment captured at construction, via that fragment's
 * onViewClicked method.
 */
package app.ui.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.features.fragments.FlipFragment;
import com.bramerix.videoeditor.features.fragments.FlipFragment_ViewBinding;

public class FlipClickListenerA extends b_2 {
    public final FlipFragment fragment;

    public FlipClickListenerA(FlipFragment_ViewBinding binding, FlipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // The view passes through untouched; this class keeps no other state.
        fragment.onViewClicked(view);
    }
}
