/*
 * Relays each view passed to a into onViewClicked of the RotateFragment that was supplied when
 * this listener was built.
 */
package app.ui.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.features.fragments.RotateFragment;
import com.bramerix.videoeditor.features.fragments.RotateFragment_ViewBinding;

public class RotateClickListenerD extends b_2 {
    public final RotateFragment fragment;

    public RotateClickListenerD(RotateFragment_ViewBinding binding, RotateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Nothing here inspects the view; the fragment receives it as is.
        fragment.onViewClicked(view);
    }
}
