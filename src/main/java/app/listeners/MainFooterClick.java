/*
 * Hands a click on the main screen to MainActivity.onViewClicked, together with the view that was
 * clicked.
 */
package app.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.ui.MainActivity;
import com.bramerix.videoeditor.ui.MainActivity_ViewBinding;

public class MainFooterClick extends b_2 {

    /**
     * The activity whose handler gets the view, set in the constructor.
     */
    public final MainActivity activity;

    public MainFooterClick(MainActivity_ViewBinding binding, MainActivity view) {
        this.activity = view;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
