/*
 * Hands each view received by a to the FilterFragment stored at construction by calling its
 * onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.features.fragments.FilterFragment;
import com.bramerix.videoeditor.features.fragments.FilterFragment_ViewBinding;

public class FilterClickListenerB extends b_2 {
    public final FilterFragment fragment;

    public FilterClickListenerB(FilterFragment_ViewBinding binding, FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // This class holds only the fragment, so it never tells views apart.
        fragment.onViewClicked(view);
    }
}
