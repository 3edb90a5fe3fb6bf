/*
 * Handles RangeSeekBar events on the edit screen. A change made by the user moves the video to the
 * left thumb's value and restarts progress polling. The two callbacks that take a thumb flag do
 * nothing.
 */
package app.listeners;

import com.jaygoo.widget.RangeSeekBar;
import com.bramerix.videoeditor.ui.EditVideoActivity;

import d.h.a.a_2;

public class SeekListener implements a_2 {

    public final EditVideoActivity activity;

    public SeekListener(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Only user drags move the playback position; progress polling is restarted afterwards
        if (isFromUser) {
            // Polling stops before the seek, so a pending update cannot write the old playback
            // position back onto the bar.
            EditVideoActivity.getHandler(activity).removeCallbacks(EditVideoActivity.getProgressRunnable(activity));
            // The float is cast to int, dropping the fraction: a left value of 1234.7 seeks to
            // 1234. The right value is never read.
            activity.videoview.seekTo((int) leftValue);
            EditVideoActivity.postProgressUpdate(activity);
        }
    }

    @Override
    public void a(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void b(RangeSeekBar view, boolean isLeft) {

    }
}
