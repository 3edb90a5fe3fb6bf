/*
 * Shows a bottom sheet of six playback-speed choices and passes the chosen pair of speed and tempo
 * strings to a SpeedListener. onCreateView inflates the layout and lets the binding fill the six
 * button fields. It then collects them into speedButtons so that selectSpeed can highlight one and
 * clear the rest. Choosing a button only records its pair; the complete icon reports it and closes
 * the sheet, while the dismiss icon just closes it.
 */
package com.bramerix.videoeditor.features.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.videoeditor.videoeditor4k.R;

import app.bottomsheet.BaseBottomFragment;

import java.util.ArrayList;
import java.util.List;

public class SpeedFragment extends BaseBottomFragment {

    public Button btn02;
    public Button btn08;
    public Button btn05;
    public Button btn18;
    public Button btn20;
    public Button btn15;

    public SpeedListener listener;
    /**
     * Both stay null until a speed button is tapped, so completing first hands null to the
     * listener.
     */
    public String speed;
    public String tempo;

    /**
     * Filled in onCreateView after binding; before that it is empty and selectSpeed only records
     * the values.
     */
    public List<Button> speedButtons = new ArrayList<>();

    public SpeedFragment(SpeedListener listener) {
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
        View view = inflater.inflate(R.layout.fragment_speed, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, which is what sets these fields; adding them earlier would
        // put nulls in the list.
        speedButtons.add(btn02);
        speedButtons.add(btn05);
        speedButtons.add(btn08);
        speedButtons.add(btn15);
        speedButtons.add(btn18);
        speedButtons.add(btn20);
        return view;
    }

    /**
     * The button ids do not spell the values sent: btn_08 sends speed 1.8 with tempo 0.6, btn_05
     * sends 1.5 with 0.7, and btn_18 sends 0.7 with 1.5.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_02:
                selectSpeed(btn02, "2.0", "0.5");
                break;
            case R.id.btn_08:
                selectSpeed(btn08, "1.8", "0.6");
                break;
            case R.id.btn_05:
                selectSpeed(btn05, "1.5", "0.7");
                break;
            case R.id.btn_18:
                selectSpeed(btn18, "0.7", "1.5");
                break;
            case R.id.btn_20:
                selectSpeed(btn20, "0.5", "2.0");
                break;
            case R.id.btn_15:
                selectSpeed(btn15, "0.9", "1.1");
                break;
            case R.id.icon_complete_feature:
                listener.onSpeedChange(speed, tempo);
                // falls through: the sheet is closed after reporting the speed
            case R.id.icon_dismiss_feature:
                dismiss();
                break;
        }
    }

    public final void selectSpeed(Button btnSpeed, String speed, String tempo) {
        this.speed = speed;
        this.tempo = tempo;
        // Buttons are matched by reference, so only the passed button gets the selected drawable;
        // a button that is not in the list leaves all six unselected.
        for (Button btn : speedButtons) {
            if (btn == btnSpeed)
                btn.setBackground(getContext().getDrawable(R.drawable.btn_select_opt));
            else
                btn.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
        }
    }

    public interface SpeedListener {
        void onSpeedChange(String speed, String tempo);
    }
}
