/*
 * Relays each view passed to a into onViewClicked of the TrimFragment that was supplied when this
 * listener was built.
 */
package app.ui.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.features.fragments.TrimFragment;
import com.bramerix.videoeditor.features.fragments.TrimFragment_ViewBinding;

public class TrimClickListenerB extends b_2 {
    public final TrimFragment fragment;

    public TrimClickListenerB(TrimFragment_ViewBinding binding, TrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Nothing here inspects the view; the fragment receives it as is.
        fragment.onViewClicked(view);
    }
}
