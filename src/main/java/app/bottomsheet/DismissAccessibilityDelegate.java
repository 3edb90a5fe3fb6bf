package app.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BottomSheetDialog dialog;

  public DismissAccessibilityDelegate(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    if (host == null) {
      Intrinsics.checkNotNullParameter(null, "host");
      throw null;
    } else if (info == null) {
      Intrinsics.checkNotNullParameter(null, "info");
      throw null;
    } else {
      super.onInitializeAccessibilityNodeInfo(host, info);
      boolean dismissable = true;
      if (BottomSheetDialog.getCancelable(this.dialog)) {
        // The dismiss action is offered, and the node
        // marked dismissable, only while the dialog is cancelable.
        info.unwrap().addAction(AccessibilityNodeInfo.ACTION_DISMISS);
      } else {
        dismissable = false;
      }
      info.unwrap().setDismissable(dismissable);
    }
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (host == null) {
      Intrinsics.checkNotNullParameter(null, "host");
      throw null;
    } else {
      // Dismiss cancels only a cancelable dialog, and other actions go to the default handling.
      // args may be null: most actions take no arguments.
      if (action == AccessibilityNodeInfo.ACTION_DISMISS && BottomSheetDialog.getCancelable(this.dialog)) {
        this.dialog.cancel();
        return true;
      }
      return super.performAccessibilityAction(host, action, args);
    }
  }
}
