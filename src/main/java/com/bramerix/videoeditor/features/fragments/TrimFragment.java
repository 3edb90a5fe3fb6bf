/*
 * Shows a bottom sheet with a range seek bar for cutting a clip and reports the chosen start and
 * end to a TrimListener. The constructor fixes the duration and an initial range that covers the
 * whole clip. onCreateView binds the views, shows the total length and sets the bar up with 0 and
 * duration. It then attaches a TrimSeekListener that holds this fragment. Only the complete icon
 * sends the current range, and the sheet closes afterwards.
 */
package com.bramerix.videoeditor.features.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaygoo.widget.RangeSeekBar;
import com.videoeditor.videoeditor4k.R;

import app.bottomsheet.BaseBottomFragment;
import app.helpers.Utils;
import app.ui.listeners.TrimSeekListener;

public class TrimFragment extends BaseBottomFragment {

    public RangeSeekBar sbTrim;
    public TextView tvEndTime;

    /**
     * Length of the clip in the same units as startTime and endTime; it is divided by 1000 only
     * for display.
     */
    public int duration;
    /**
     * They start as the whole clip, 0 to duration, as the bar shows it, and follow the bar's thumbs
     * through setStartTime and setEndTime.
     */
    public int startTime;
    public int endTime;

    public TrimListener listener;

    public TrimFragment(int duration, TrimListener listener) {
        this.duration = duration;
        this.endTime = duration;
        this.listener = listener;
    }

    @Override
    public int getBackgroundColor() {
        return getContext().getResources().getColor(R.color.colorBgBlack);
    }

    @Override
    public float getCornerRadius() {
        return 16;
    }

    @Override
    public boolean isCornerRadiusAnimated() {
        return false;
    }

    @Override
    public boolean isSheetAlwaysExpanded() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_trim, container, false);
        ButterKnife.bind(this, view);
        // Integer division drops the remainder, so a duration of 65500 gives 65 to formatTime.
        tvEndTime.setText(Utils.formatTime(duration / 1000));
        sbTrim.b(0.0F, duration);
        sbTrim.a(0.0F, duration);
        sbTrim.setOnRangeChangedListener(new TrimSeekListener(this));
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_complete_feature:
                listener.onTrimChange(startTime, endTime);
                // falls through: the sheet is closed after reporting the range
            case R.id.icon_dismiss_feature:
                dismiss();
                break;
        }
    }

    public interface TrimListener {
        void onTrimChange(int startTime, int endTime);
    }

    /**
     * Static, so a listener that holds only the fragment can update it; it returns its argument
     * unchanged, with no clamping against duration or endTime.
     */
    public static int setStartTime(TrimFragment fragment, int startTime) {
        fragment.startTime = startTime;
        return startTime;
    }

    public static int setEndTime(TrimFragment fragment, int endTime) {
        fragment.endTime = endTime;
        return endTime;
    }
}
