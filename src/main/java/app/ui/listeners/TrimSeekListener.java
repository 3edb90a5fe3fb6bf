/*
 * Keeps a TrimFragment in step with its range seek bar: the four-argument a stores the range as
 * int start and end times, then sets each thumb's F to Utils.formatTime of that value divided by
 * 1000; both two-argument overrides do nothing.
 */
package app.ui.listeners;

import com.jaygoo.widget.RangeSeekBar;
import com.bramerix.videoeditor.features.fragments.TrimFragment;

import app.helpers.Utils;
import d.h.a.a_2;

public class TrimSeekListener implements a_2 {
    public final TrimFragment fragment;

    public TrimSeekListener(TrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RangeSeekBar view, float min, float max, boolean isFromUser) {
        // The cast drops the fraction, so a min of 2500.7 is stored as 2500 and labelled from 2.
        int minTime = (int) min, maxTime = (int) max;
        TrimFragment.setStartTime(fragment, minTime);
        TrimFragment.setEndTime(fragment, maxTime);
        // Integer division by 1000 rounds down, so 1999 becomes 1 before it reaches Utils.formatTime.
        fragment.sbTrim.getLeftSeekBar().F = Utils.formatTime((minTime) / 1000);
        fragment.sbTrim.getRightSeekBar().F = Utils.formatTime((maxTime) / 1000);
    }

    @Override
    public void a(RangeSeekBar view, boolean isLeft) { }

    @Override
    public void b(RangeSeekBar view, boolean isLeft) { }
}
