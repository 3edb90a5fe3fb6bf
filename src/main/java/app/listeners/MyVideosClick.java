/*
 * Relays a click to the no-argument onViewClicked of MyVideosActivity, so that handler is never
 * given the clicked view.
 */
package app.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.ui.MyVideosActivity;
import com.bramerix.videoeditor.ui.MyVideosActivity_ViewBinding;

public class MyVideosClick extends b_2 {

    public final MyVideosActivity activity;

    public MyVideosClick(MyVideosActivity_ViewBinding binding, MyVideosActivity view) {
        this.activity = view;
    }

    @Override
    public void a(View doNothingView) {
        activity.onViewClicked();

    }
}
