package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final BottomSheetDialog dialog;

  public SheetSlideCallback(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    // Slide offsets are ignored here, and only a null view is rejected.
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
    // State 5 is STATE_HIDDEN, so the dialog is cancelled once the sheet is dragged fully away.
    if (newState == 5) {
      this.dialog.cancel();
    }
  }
}
