package app.listeners;

import com.bramerix.videoeditor.ui.EditVideoActivity;

public class ProgressUpdater implements Runnable {

    public final EditVideoActivity activity;

    public ProgressUpdater(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Mirrors the current playback position on the seek bar every 10 ms
        activity.seekbar.setProgress(activity.videoview.getCurrentPosition());
        // Reposts itself with no stop condition, so it keeps running until its callback is
        // removed.
        EditVideoActivity.getHandler(activity).postDelayed(this, 10);

    }
}
