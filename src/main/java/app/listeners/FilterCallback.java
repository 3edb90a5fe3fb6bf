/*
 * Finishes one filter job for EditVideoActivity. a() makes the path given at construction the
 * editor's current clip and reloads it, and a(Exception) shows a toast. Both post their work to
 * the UI thread and close the shared progress dialog, so whichever of them runs ends the busy
 * state.
 */
package app.listeners;

import android.widget.Toast;

import com.bramerix.videoeditor.ui.EditVideoActivity;

import d.d.a.a.i;

public class FilterCallback implements i.a_2 {

    public final EditVideoActivity activity;
    /**
     * Path the editor switches to in a(); it is also appended to the editor's temp-path list.
     */
    public final String path;

    public FilterCallback(EditVideoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void a() {

        // The completion may arrive off the main thread, so all UI work is posted to it.
        activity.runOnUiThread(() -> {

            // The path is recorded before it becomes current; the dialog is dismissed last.
            EditVideoActivity.getTempPaths(activity).add(path);
            EditVideoActivity.setCurrentPath(activity, path);
            EditVideoActivity.reloadVideo(activity);
            EditVideoActivity.getProgressDialog(activity).dismiss();

        });

    }

    /**
     * Progress values are ignored; the dialog stays up until success or failure.
     */
    @Override
    public void a(double per) {


    }

    @Override
    public void a(Exception e) {

        // On failure the current path and the temp paths are left as they were.
        activity.runOnUiThread(() -> {

            Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
            EditVideoActivity.getProgressDialog(activity).dismiss();


        });

    }
}
