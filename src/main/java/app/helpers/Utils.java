/*
 * Static helpers that keep no state between calls.
 */
package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * Time text for clip lengths, the small dialogs that the home, editor and player screens show, and
 * the SDK level check of the bottom sheets.
 */
public final class Utils {

    /**
     * Receives the dialog as well as the id, so the handler can dismiss it.
     */
    public interface DialogClickListener {
        void onClick(Dialog dialog, int id);
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String formatTime(int seconds) {
        // E.g. 3725 s gives 01:02:05. Hours are not capped at 24, and Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Shows view in a dialog. A tap on any of the ids reports that id together with the dialog.
     */
    public static void showDialog(Activity activity, View view, Integer[] ids, DialogClickListener listener) {
        // Built before the loop so every click lambda captures the same dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        for (Integer id : ids) {
            // Every id must exist in view; otherwise findViewById returns null and this line
            // throws.
            view.findViewById(id).setOnClickListener(v -> listener.onClick(dialog, id));
        }
        dialog.show();
    }

    /**
     * True when the device runs this SDK level or a later one.
     */
    public static boolean isSdkAtLeast(int sdkLevel) {
        return Build.VERSION.SDK_INT >= sdkLevel;
    }
}
