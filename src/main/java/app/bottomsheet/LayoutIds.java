/*
 * Re-exports the dialog's layout resource id as a constant of this package.
 */
package app.bottomsheet;

import com.videoeditor.videoeditor4k.R;

/**
 * Layout ids for the bottom sheet code.
 */
public final class LayoutIds {

  public static final int super_bottom_sheet_dialog = R.layout.super_bottom_sheet_dialog;
}
