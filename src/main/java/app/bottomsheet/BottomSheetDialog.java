/*
 * Shows caller content inside a bottom sheet that fills the dialog window. Each setContentView
 * overload passes its content to createContentView, which inflates a container layout, adds the
 * content to the sheet frame, attaches a BottomSheetBehavior and wires the outside-touch,
 * accessibility and sheet callbacks before the container becomes the real content. The cancelable
 * field is copied into the behavior as its hideable flag. As a result, only a cancelable dialog
 * can be dragged to hidden, where SheetSlideCallback cancels it.
 */
package app.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.helpers.Utils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDialog extends AppCompatDialog {
  /**
   * Stays null until createContentView runs, so onStart and setCancelable check it before use.
   */
  public BottomSheetBehavior<FrameLayout> behavior;
  /**
   * Becomes true once canceledOnTouchOutside holds a resolved value, either from
   * setCanceledOnTouchOutside or from the first shouldWindowCloseOnTouchOutside call. After that
   * the cached value is returned and the theme is not read again.
   */
  public boolean canceledOnTouchOutsideSet;
  /**
   * Starts true to match a fresh dialog. createContentView and setCancelable copy it into the
   * behavior's hideable flag, and DismissAccessibilityDelegate reads it through getCancelable.
   */
  public boolean cancelable = true;
  public boolean canceledOnTouchOutside = true;
  /**
   * Created in the constructor so it already exists when createContentView registers it on the
   * behavior.
   */
  public final SheetSlideCallback sheetCallback;

  public BottomSheetDialog(Context context, int i) {
    super(context, i);
    this.sheetCallback = new SheetSlideCallback(this);
    // Window features have to be requested before any content is set, so this request sits in the
    // constructor, ahead of every setContentView.
    supportRequestWindowFeature(1);
  }

  public static final boolean getCancelable(BottomSheetDialog dialog) {
    return dialog.cancelable;
  }

  // Reads windowCloseOnTouchOutside from the theme once, unless it was set explicitly
  public static final boolean shouldWindowCloseOnTouchOutside(BottomSheetDialog dialog) {
    if (!dialog.canceledOnTouchOutsideSet) {
      // On HONEYCOMB or later the value is fixed at true with no theme lookup. Only older releases
      // read the attribute, and they default to true when the theme omits it.
      if (Utils.isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
        dialog.canceledOnTouchOutside = true;
      } else {
        TypedArray array = dialog.getContext()
            .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
        array.recycle();
      }
      dialog.canceledOnTouchOutsideSet = true;
    }
    return dialog.canceledOnTouchOutside;
  }

  /**
   * Takes either a layout id with a null view, or a view with id 0. Returns the inflated container
   * for super.setContentView.
   */
  @SuppressLint({"ClickableViewAccessibility"})
  public final View createContentView(int i, View view, ViewGroup.LayoutParams layoutParams) {
    View container = View.inflate(getContext(), LayoutIds.super_bottom_sheet_dialog, null);
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)
        container.findViewById(ViewIds.coordinator);
    // Inflation runs only when i is non-zero and view is null. For example, setContentView(int)
    // passes (i, null, null) and inflates, while setContentView(View) passes (0, view, null) and
    // keeps the view. Inflating into the coordinator with attachToRoot false gives the root
    // coordinator layout params without attaching it there.
    if (!(i == 0 || view != null)) {
      view = getLayoutInflater().inflate(i, coordinatorLayout, false);
    }
    FrameLayout bottomSheet = (FrameLayout)
        coordinatorLayout.findViewById(ViewIds.super_bottom_sheet);
    // BottomSheetBehavior.from throws IllegalArgumentException unless the frame is a
    // CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
    BottomSheetBehavior<FrameLayout> from = BottomSheetBehavior.from(bottomSheet);
    Intrinsics.checkExpressionValueIsNotNull(from, "BottomSheetBehavior.from(bottomSheet)");
    this.behavior = from;
    if (from != null) {
      from.addBottomSheetCallback(this.sheetCallback);
      BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
      if (bottomSheetBehavior != null) {
        // Hideable follows cancelable, so a non-cancelable dialog cannot be dragged into
        // STATE_HIDDEN and SheetSlideCallback never cancels it that way.
        bottomSheetBehavior.setHideable(this.cancelable);
        if (layoutParams == null) {
          bottomSheet.addView(view);
        } else {
          bottomSheet.addView(view, layoutParams);
        }
        // Clicks on touch_outside go to OutsideClickListener, and accessibility actions on the
        // sheet go to DismissAccessibilityDelegate. Raw touches on the sheet frame go to
        // ConsumeTouchListener.
        coordinatorLayout.findViewById(ViewIds.touch_outside).setOnClickListener(new OutsideClickListener(this));
        ViewCompat.setAccessibilityDelegate(bottomSheet, new DismissAccessibilityDelegate(this));
        bottomSheet.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(container, "container");
        return container;
      }
      Intrinsics.throwUninitializedPropertyAccessException("behavior");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("behavior");
    throw null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      if (Utils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
        // The window draws its own status bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }
      // The container fills the window.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    BottomSheetBehavior<FrameLayout> behavior = this.behavior;
    if (behavior != null) {
      if (behavior == null) {
        Intrinsics.throwUninitializedPropertyAccessException("behavior");
        throw null;
      }
      // Every start shows the sheet collapsed. behavior stays null
      // until a content view is set.
      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  @Override
  public void setCancelable(boolean z) {
    super.setCancelable(z);
    // Only a change is passed on. Before a content view exists, behavior is null, and
    // createContentView applies the stored value later through setHideable.
    if (this.cancelable != z) {
      this.cancelable = z;
      BottomSheetBehavior<FrameLayout> behavior = this.behavior;
      if (behavior != null) {
        if (behavior == null) {
          Intrinsics.throwUninitializedPropertyAccessException("behavior");
          throw null;
        }
        behavior.setHideable(z);
      }
    }
  }

  @Override
  public void setCanceledOnTouchOutside(boolean z) {
    super.setCanceledOnTouchOutside(z);
    // Turning outside-touch cancel on also sets cancelable to true in this class. Turning it off
    // leaves cancelable as it was.
    if (z && !this.cancelable) {
      this.cancelable = true;
    }
    this.canceledOnTouchOutside = z;
    this.canceledOnTouchOutsideSet = true;
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
    // A null view is rejected through Intrinsics, with "view" named in the exception. Both View
    // overloads pass layout id 0, so nothing is inflated.
    if (view != null) {
      super.setContentView(createContentView(0, view, layoutParams));
    } else {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
  }

  @Override
  public void setContentView(View view) {
    if (view != null) {
      super.setContentView(createContentView(0, view, null));
    } else {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
  }

  @Override
  public void setContentView(int i) {
    super.setContentView(createContentView(i, null, null));
  }
}
