package app.ffmpeg;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import d.e.a.a.d_2;

/**
 * Object to handle the FFmpeg video editing library.
 *
 * This class initialises the library.
 * If the library isn't properly loaded, showUnsupportedDialog() generate an alert.
 **/
public class FFmpegUtils {
    public Activity activity;
    public d_2 ffmpeg;

    public FFmpegUtils(Activity activity) {
        this.activity = activity;
        try {
            // The field is null in a fresh constructor, so this branch always runs.
            if(ffmpeg == null) {
                Log.d("FFmpegUtils", "ffmpeg : era nulo");
                // Create the shared FFmpeg instance on first use
                if (d_2.a == null) {
                    d_2.a = new d_2(this.activity);
                }
                // Every instance reuses the static d_2.a rather than creating its own library
                // object.
                ffmpeg = d_2.a;
            }

            // Each construction requests a load, and a load failure reaches showUnsupportedDialog
            // through the listener.
            ffmpeg.a(new FFmpegLoadListener(this));

        } catch (d.e.a.a.a.b_2 e) {
            // This exception leads to the same dialog as a reported load failure.
            showUnsupportedDialog();
        } catch (Exception e) {
            Log.d("FFmpegUtils", "EXception no controlada : " + e);
        }
    }

    public interface CommandResultListener { void onResult(String key, boolean success); }

    public final void showUnsupportedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Not Supported");
        builder.setMessage("Device Not Supported");
        builder.setCancelable(false);
        // OK finishes the activity, so the screen does not stay open on an unsupported device.
        DialogInterface.OnClickListener listener = (dialog, which) -> activity.finish();
        builder.setPositiveButton(android.R.string.ok, listener);
        builder.create().show();
    }

    /**
     * Start listeners to notify the execution of the FFmpeg command
     */
    public void execute(final String key, String commandArgs[], final CommandResultListener resultListener) {
        try {
            // A new listener for each command carries its key and arguments into the callbacks.
            ffmpeg.a(commandArgs, new FFmpegCommandListener(this, resultListener, key, commandArgs));
        } catch (d.e.a.a.a.a_2 e) {
            // Another command is still running: this one is refused, and reported as failed.
            resultListener.onResult(key, false);
        }
    }
}
