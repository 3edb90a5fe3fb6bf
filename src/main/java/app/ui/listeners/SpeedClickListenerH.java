/*
 * Hands each view received by a to the SpeedFragment stored at construction by calling its
 * onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.features.fragments.SpeedFragment;
import com.bramerix.videoeditor.features.fragments.SpeedFragment_ViewBinding;

public class SpeedClickListenerH extends b_2 {
    public final SpeedFragment fragment;

    public SpeedClickListenerH(SpeedFragment_ViewBinding binding, SpeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // This class holds only the fragment, so it never tells views apart.
        fragment.onViewClicked(view);
    }
}
