/*
 * Click handler for the area outside the sheet; it only ever cancels the dialog and never
 * dismisses it directly.
 */
package app.bottomsheet;

import android.view.View;

/**
 * A tap outside the sheet cancels the dialog when it is cancelable and closes on outside touches.
 */
public final class OutsideClickListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;

  public OutsideClickListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // All three checks must pass: the cancelable flag, the dialog still showing, and the
    // close-on-touch-outside setting.
    if (BottomSheetDialog.getCancelable(dialog) && dialog.isShowing()
        && BottomSheetDialog.shouldWindowCloseOnTouchOutside(dialog)) {
      dialog.cancel();
    }
  }
}
