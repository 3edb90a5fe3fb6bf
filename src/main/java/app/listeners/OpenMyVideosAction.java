/*
 * When a is called, builds an explicit Intent from the held MainActivity to MyVideosActivity and
 * starts it.
 */
package app.listeners;

import android.content.Intent;

import com.bramerix.videoeditor.ui.MainActivity;
import com.bramerix.videoeditor.ui.MyVideosActivity;

import d.i.a.a.a_2;

public class OpenMyVideosAction extends a_2 {

    public final MainActivity activity;

    public OpenMyVideosAction(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a() {

        // The activity serves as the Context, and the target class is named directly.
        Intent intent = new Intent(activity, MyVideosActivity.class);
        activity.startActivity(intent);


    }
}
