/*
 * Holds one ProgressDialog at a time; set message before show, because show reads it there.
 */
package app.helpers;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The editor's busy dialog: show() puts up message, dismiss() takes it down.
 */
public class ProgressDialogHelper {

    public final Activity activity;
    public String message;
    public ProgressDialog dialog;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Indeterminate and not cancelable, so only dismiss() takes it down.
        dialog = ProgressDialog.show(activity, null, message, true, false);
    }

    public void dismiss() {
        // Calling dismiss before any show does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
