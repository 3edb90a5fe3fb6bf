/*
 * Cancels the owning BottomSheetDialog when its sheet reaches STATE_HIDDEN. Slide events are
 * checked for a null view and otherwise ignored.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final BottomSheetDialog dialog;

  /**
   * BottomSheetDialog builds one in its constructor, and createContentView registers it on the
   * sheet's behavior.
   */
  public SheetSlideCallback(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    // A null view ends in an exception from Intrinsics, and the slide offset is not used.
    if (bottomSheet == null) {
      Intrinsics.checkNotNullParameter(null, "bottomSheet");
      throw null;
    }
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    if (bottomSheet == null) {
      Intrinsics.checkNotNullParameter(null, "bottomSheet");
      throw null;
    }
    // The dialog is cancelled once the sheet is dragged fully away.
    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
      this.dialog.cancel();
    }
  }
}
