package app.listeners;

import android.view.View;

import c.a.b_2;

import com.bramerix.videoeditor.ui.VideoPlayActivity;
import com.bramerix.videoeditor.ui.VideoPlayActivity_ViewBinding;

/**
 * Passes a click from the playback screen, with its view, to VideoPlayActivity.onViewClicked.
 */
public class VideoPlayTapClick extends b_2 {

    /**
     * The activity that handles the click, fixed for the listener's whole lifetime.
     */
    public final VideoPlayActivity activity;
    public VideoPlayTapClick(VideoPlayActivity_ViewBinding binding, VideoPlayActivity view) {
        this.activity = view;
    }

    @Override
    public void a(View btn) {
        activity.onViewClicked(btn);
    }
}
