/*
 * Builds the clip list on each getValue call by walking external storage depth-first from its root
 * and keeping files whose lower-cased name ends in one of the listed video extensions. Each match
 * becomes a ClipRecord with its name, path and a duration read through MediaMetadataRetriever, and
 * every call returns a fresh list.
 */
package app.helpers;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import app.data.MenuEntry;
import app.model.ClipRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The video files on the device's external storage, as the clip sheet lists them.
 */
public class SheetOptions implements MenuEntry {

    public final Context context;

    public SheetOptions(Context context) {
        this.context = context;
    }

    @Override
    public List<ClipRecord> getValue() {
        List<ClipRecord> clips = new ArrayList<>();
        addVideos(Environment.getExternalStorageDirectory(), clips);
        return clips;
    }

    private void addVideos(File folder, List<ClipRecord> clips) {
        File[] files = folder.listFiles();
        // listFiles returns null for unreadable folders and on I/O errors; those folders are
        // skipped so the scan continues.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addVideos(file, clips);
            } else if (file.getName().toLowerCase().matches(".*\\.(mp4|3gp|mkv|webm)")) {
                ClipRecord clip = new ClipRecord();
                clip.name = file.getName();
                clip.path = file.getPath();
                // duration holds the clip's length in seconds.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(clip.path);
                    String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // Milliseconds become whole seconds by truncation, so 2999 ms gives 2; a
                    // missing key gives 0.
                    clip.duration = ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
                } catch (RuntimeException e) {
                    // A file that cannot be read is still listed, with length 0.
                    clip.duration = 0;
                } finally {
                    // Failures on release are swallowed so one bad file cannot stop the scan.
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                clips.add(clip);
            }
        }
    }
}
