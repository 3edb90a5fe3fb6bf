/*
 * Shows a bottom sheet with three rotation choices and hands the chosen angle to the
 * RotateListener given by the caller. onCreateView inflates the layout. The binding class then
 * fills the three button fields and gives each control its own click listener. Tapping an angle
 * only records and highlights it through highlightRotation, and the complete icon is what reports
 * the stored angle. The sheet's look comes from the BaseBottomFragment overrides: a black
 * background, a fixed corner radius of 16 and a sheet that stays expanded.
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

public class RotateFragment extends BaseBottomFragment {

    public Button btn90;
    public Button btn180;
    public Button btn270;

    public RotateListener listener;
    /**
     * Angle reported on completion; it starts at 90, so confirming before any tap reports 90.
     */
    public int angle = 90;

    /**
     * The text argument is not stored; only the listener is kept, and it must be non-null by the
     * time the complete icon is tapped.
     */
    public RotateFragment(String text, RotateListener listener) {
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
        View view = inflater.inflate(R.layout.fragment_rotate, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Dispatches on the clicked view's id: angle buttons only change state, complete reports and
     * then dismisses, and the dismiss icon closes without reporting.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_90:
                highlightRotation(90);
                break;
            case R.id.btn_180:
                highlightRotation(180);
                break;
            case R.id.btn_270:
                highlightRotation(270);
                break;
            case R.id.icon_complete_feature:
                listener.onRotate(angle);
                // falls through: the sheet is closed after reporting the angle
            case R.id.icon_dismiss_feature:
                dismiss();
                break;
        }
    }

    /**
     * Stores the angle before the switch, so a value other than 90, 180 or 270 is still reported
     * later but leaves every button background as it was; for 180, btn180 gets the selected
     * drawable and the other two the unselected one.
     */
    public final void highlightRotation(int angle) {
        this.angle = angle;
        switch (angle) {
            case 90:
                btn90.setBackground(getContext().getDrawable(R.drawable.btn_select_opt));
                btn180.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                btn270.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                break;
            case 180:
                btn90.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                btn180.setBackground(getContext().getDrawable(R.drawable.btn_select_opt));
                btn270.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                break;
            case 270:
                btn90.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                btn180.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                btn270.setBackground(getContext().getDrawable(R.drawable.btn_select_opt));
                break;
            default:
                break;
        }
    }

    public interface RotateListener {
        void onRotate(int degree);
    }
}
