/*
 * Drives a BaseBottomFragment's sheet visuals from BottomSheetBehavior events. Each slide passes
 * the view and offset to the fragment's corner-radius and status-bar helpers. Reaching
 * STATE_HIDDEN calls setStatusBarColor with 1.0F and then cancels the fragment's sheetDialog.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final BaseBottomFragment owner;

  public SheetStateCallback(BaseBottomFragment baseBottomFragment) {
    this.owner = baseBottomFragment;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    if (bottomSheet != null) {
      // BottomSheetBehavior reports slideOffset from -1 (hidden) through 0 (collapsed) to 1
      // (expanded), and both helpers get the same value in this order.
      BaseBottomFragment.animateCornerRadius(this.owner, bottomSheet, slideOffset);
      BaseBottomFragment.animateStatusBar(this.owner, bottomSheet, slideOffset);
      return;
    }
    Intrinsics.checkNotNullParameter(null, "bottomSheet");
    throw null;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    // A null view ends in an exception from Intrinsics, and states other than STATE_HIDDEN are
    // ignored.
    if (bottomSheet == null) {
      Intrinsics.checkNotNullParameter(null, "bottomSheet");
      throw null;
    } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
      BaseBottomFragment.setStatusBarColor(this.owner, 1.0F);
      this.owner.sheetDialog.cancel();
    }
  }
}
