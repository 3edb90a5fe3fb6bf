/*
 * Forwards a click from the edit screen to EditVideoActivity.onViewClicked, passing the clicked
 * view along unchanged.
 */
package app.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.ui.EditVideoActivity;
import com.bramerix.videoeditor.ui.EditVideoActivity_ViewBinding;

public class EditButtonClick extends b_2 {

    /**
     * Target activity, fixed at construction; every call to a is sent here.
     */
    public final EditVideoActivity activity;

    public EditButtonClick(EditVideoActivity_ViewBinding binding, EditVideoActivity view) {
        this.activity = view;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
