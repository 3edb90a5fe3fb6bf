/*
 * Offers a bottom sheet with two toggle buttons, one horizontal and one vertical, and reports both
 * flags through FlipListener when the complete icon is pressed. In onViewClicked, each toggle tap
 * inverts its flag and swaps the button's background between the selected and unselected
 * drawables. The flags live only in this fragment instance, and the dismiss icon closes the sheet
 * without reporting them.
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

public class FlipFragment extends BaseBottomFragment {

    public Button btnHorizontal;
    public Button btnVertical;

    /**
     * Both flags start false. Each tap on a button inverts its flag, so two taps return it to
     * false.
     */
    public boolean horizontalOn = false, verticalOn = false;
    public FlipListener listener;

    public FlipFragment(FlipListener listener) {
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
        View root = inflater.inflate(R.layout.fragment_flip, container, false);
        // Fills btnHorizontal and btnVertical through FlipFragment_ViewBinding; both stay null
        // until this runs.
        ButterKnife.bind(this, root);

        return root;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_complete_feature:
                // The sheet is dismissed before the listener runs. The flags are plain fields, so
                // they still hold their values when passed on.
                dismiss();
                // Both flags may be false here, which means neither button was left on.
                listener.onFlipApplied(horizontalOn, verticalOn);
                break;
            case R.id.icon_dismiss_feature:
                dismiss();
                break;
            case R.id.btn_horizontal:
                horizontalOn = !horizontalOn;
                if (horizontalOn){
                    // The background, not a separate state, shows whether the flag is on.
                    btnHorizontal.setBackground(getContext().getDrawable(R.drawable.btn_select_opt));
                }else {
                    btnHorizontal.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                }
                break;

            case R.id.btn_vertical:
                verticalOn = !verticalOn;
                if (verticalOn){
                    btnVertical.setBackground(getContext().getDrawable(R.drawable.btn_select_opt));
                }else {
                    btnVertical.setBackground(getContext().getDrawable(R.drawable.btn_unselect_opt));
                }
                break;

        }
    }

    public interface FlipListener {
        void onFlipApplied(boolean horizontal, boolean vertical);
    }
}
