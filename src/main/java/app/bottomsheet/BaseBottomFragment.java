/*
 * Gives every sheet a shared look and lifecycle. onCreateDialog builds the BottomSheetDialog and
 * reads its cancel rules from boolean resources. onViewCreated installs one GradientDrawable as
 * the sheet frame's background and registers a SheetStateCallback, and onStart forces full
 * expansion when that is configured. The static helpers take the owning fragment explicitly and
 * write to that same drawable or to the dialog window, so background must exist (after
 * onViewCreated) before setCornerRadius or animateCornerRadius runs. Subclasses override
 * getBackgroundColor and getCornerRadius, and the status bar tint reuses the same colour.
 */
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
 * Base of the app's bottom sheets: a DialogFragment shown in a BottomSheetDialog, coloured by
 * getBackgroundColor() with top corners of getCornerRadius() dp.
 */
public abstract class BaseBottomFragment extends DialogFragment {

  /** The sheet's dialog; SheetStateCallback cancels it once the sheet is dragged away. */
  public BottomSheetDialog sheetDialog;
  /**
   * Shared drawable that setCornerRadius reshapes in place; it is null until onViewCreated runs.
   */
  public GradientDrawable background;

  /** The sheet's background colour. */
  public int getBackgroundColor() {
    return Color.WHITE;
  }

  /** Radius of the sheet's top corners, in dp. */
  public float getCornerRadius() {
    return 0;
  }

  /** Whether the corners straighten as the sheet is dragged up. */
  public boolean isCornerRadiusAnimated() {
    return getResources().getBoolean(IntegerIds.super_bottom_sheet_animate_corner_radius);
  }

  /** Whether the sheet always opens fully expanded rather than collapsed. */
  public boolean isSheetAlwaysExpanded() {
    return getResources().getBoolean(IntegerIds.super_bottom_sheet_isAlwaysExpanded);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Kept in a field because onViewCreated, onStart and every static helper reach the dialog
    // through it.
    sheetDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    // Cancelability is set on the fragment, which passes it to the dialog; OutsideClickListener
    // reads it back before it cancels.
    setCancelable(getResources().getBoolean(IntegerIds.super_bottom_sheet_cancelable));
    sheetDialog.setCanceledOnTouchOutside(getResources().getBoolean(IntegerIds.super_bottom_sheet_cancelableOnTouchOutside));
    return sheetDialog;
  }

  /** The dialog holds the content by now, so the sheet and its behaviour exist. */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    background = new GradientDrawable();
    background.setColor(getBackgroundColor());
    // Corners start at the full radius, e.g. 16 dp on a screen of density 2.0 gives 32 px.
    setCornerRadius(this, cornerRadiusPx(this));
    // Replaces the frame's own background, so its colour and corners come from this drawable from
    // now on.
    sheetDialog.findViewById(ViewIds.super_bottom_sheet).setBackground(background);
    sheetDialog.behavior.addBottomSheetCallback(new SheetStateCallback(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Applied on every start, after the dialog is shown; skipCollapsed stops a downward drag from
    // resting at the collapsed height.
    if (isSheetAlwaysExpanded()) {
      sheetDialog.behavior.setSkipCollapsed(true);
      sheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  public static float cornerRadiusPx(BaseBottomFragment owner) {
    // applyDimension multiplies the dp value by the display density.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, owner.getCornerRadius(),
        owner.getResources().getDisplayMetrics());
  }

  public static void setCornerRadius(BaseBottomFragment owner, float radius) {
    // Eight values, an x and a y radius for each corner, ordered top-left, top-right,
    // bottom-right, bottom-left, so only the two top corners are rounded.
    owner.background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
  }

  /** Above the collapsed height the corners shrink, to none when fully expanded. */
  public static void animateCornerRadius(BaseBottomFragment owner, View sheet, float slideOffset) {
    if (owner.isCornerRadiusAnimated()) {
      // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). Negative values
      // clamp to 0, so below collapsed the corners stay full. E.g. 20 px at offset 0.25 gives 20 ×
      // 0.75 = 15 px.
      setCornerRadius(owner, cornerRadiusPx(owner) * (1 - Math.max(0, slideOffset)));
    }
  }

  /** The status bar takes the sheet's colour as the sheet is dragged up. */
  public static void animateStatusBar(BaseBottomFragment owner, View sheet, float slideOffset) {
    if (owner.getResources().getBoolean(IntegerIds.super_bottom_sheet_animate_status_bar)) {
      // Passes dim 1 (transparent bar) at or below collapsed and dim 0 when fully expanded; offset
      // 0.5 gives dim 0.5.
      setStatusBarColor(owner, 1 - Math.max(0, slideOffset));
    }
  }

  /** dim 0 gives the status bar the sheet's colour, dim 1 leaves it transparent. */
  public static void setStatusBarColor(BaseBottomFragment owner, float dim) {
    Window window = owner.sheetDialog.getWindow();
    if (window != null && Utils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      // Alpha is 255 × (1 − dim), truncated, so dim 0.5 gives 127; Window.setStatusBarColor exists
      // only from Lollipop on, hence the check.
      window.setStatusBarColor(ColorUtils.setAlphaComponent(owner.getBackgroundColor(), (int) (255 * (1 - dim))));
    }
  }
}
