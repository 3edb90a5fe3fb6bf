package app.bottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import app.helpers.Utils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.videoeditor.videoeditor4k.R;

/**
 * Base of the app's bottom sheets: a DialogFragment shown in a BottomSheetDialog, coloured by H()
 * with top corners of I() dp.
 */
public abstract class BaseBottomFragment extends DialogFragment {

  /** The sheet's dialog; SheetStateCallback cancels it once the sheet is dragged away. */
  public BottomSheetDialog ea;
  public GradientDrawable background;

  /** The sheet's background colour. */
  public int H() {
    return Color.WHITE;
  }

  /** Radius of the sheet's top corners, in dp. */
  public float I() {
    return 0;
  }

  /** Whether the corners straighten as the sheet is dragged up. */
  public boolean J() {
    return getResources().getBoolean(IntegerIds.super_bottom_sheet_animate_corner_radius);
  }

  /** Whether the sheet always opens fully expanded rather than collapsed. */
  public boolean K() {
    return getResources().getBoolean(IntegerIds.super_bottom_sheet_isAlwaysExpanded);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ea = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    setCancelable(getResources().getBoolean(IntegerIds.super_bottom_sheet_cancelable));
    ea.setCanceledOnTouchOutside(getResources().getBoolean(IntegerIds.super_bottom_sheet_cancelableOnTouchOutside));
    return ea;
  }

  /** The dialog holds the content by now, so the sheet and its behaviour exist. */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    background = new GradientDrawable();
    background.setColor(H());
    setCornerRadius(this, cornerRadiusPx(this));
    ea.findViewById(ViewIds.super_bottom_sheet).setBackground(background);
    ea.behavior.addBottomSheetCallback(new SheetStateCallback(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    if (K()) {
      ea.behavior.setSkipCollapsed(true);
      ea.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  public static float cornerRadiusPx(BaseBottomFragment owner) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, owner.I(),
        owner.getResources().getDisplayMetrics());
  }

  public static void setCornerRadius(BaseBottomFragment owner, float radius) {
    owner.background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
  }

  /** Above the collapsed height the corners shrink, to none when fully expanded. */
  public static void animateCornerRadius(BaseBottomFragment owner, View sheet, float slideOffset) {
    if (owner.J()) {
      setCornerRadius(owner, cornerRadiusPx(owner) * (1 - Math.max(0, slideOffset)));
    }
  }

  /** The status bar takes the sheet's colour as the sheet is dragged up. */
  public static void animateStatusBar(BaseBottomFragment owner, View sheet, float slideOffset) {
    if (owner.getResources().getBoolean(IntegerIds.super_bottom_sheet_animate_status_bar)) {
      setStatusBarColor(owner, 1 - Math.max(0, slideOffset));
    }
  }

  /** dim 0 gives the status bar the sheet's colour, dim 1 leaves it transparent. */
  public static void setStatusBarColor(BaseBottomFragment owner, float dim) {
    Window window = owner.ea.getWindow();
    if (window != null && Utils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      window.setStatusBarColor(ColorUtils.setAlphaComponent(owner.H(), (int) (255 * (1 - dim))));
    }
  }
}
