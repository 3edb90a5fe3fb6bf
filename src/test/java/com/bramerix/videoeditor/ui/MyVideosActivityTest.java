/*
 * Checks MyVideosActivity's list of saved clips in the "VEditor Pro" folder, and
 * VideoPlayActivity's playback, sharing and deleting. setUp makes one 1 s clip with ffmpeg, copies
 * it under a second .mp4 name, and adds a text file that must never be listed. The last test
 * pauses the list while the player deletes a clip and then resumes it, so the list must reload on
 * resume.
 */
package com.bramerix.videoeditor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerix.videoeditor.adapter.MyVideosAdapter;
import com.videoeditor.videoeditor4k.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MyVideosActivityTest {

    private File folder, first, second;

    @Before
    public void setUp() throws Exception {
        // The folder the activity lists, created below external storage.
        folder = new File(Environment.getExternalStorageDirectory(), "VEditor Pro");
        folder.mkdirs();
        first = new File(folder, "1001.mp4");
        second = new File(folder, "1002.mp4");
        Process p = new ProcessBuilder(System.getProperty("ffmpeg.path", "ffmpeg"), "-nostdin", "-y", "-f", "lavfi",
                "-i", "testsrc=duration=1:size=160x120:rate=10", "-pix_fmt", "yuv420p", first.getPath())
                .redirectErrorStream(true).start();
        // Draining the output stops ffmpeg from blocking on a full pipe before exiting.
        p.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
        assertEquals(0, p.waitFor());
        // Two identical clips under different names give the list two rows.
        Files.copy(first.toPath(), second.toPath());
        // A file that is not a clip, so the list must filter by type.
        Files.write(new File(folder, "notes.txt").toPath(), "not a clip".getBytes());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyVideosAdapter listed(MyVideosActivity activity) {
        // Idles first so any listing work the activity posted has run. A visible grid is required,
        // and the adapter's videoPaths back its rows.
        idle();
        assertEquals(View.VISIBLE, activity.rvMyVideos.getVisibility());
        return (MyVideosAdapter) activity.rvMyVideos.getAdapter();
    }

    @Test
    public void listsOnlyTheClipsAndATapOpensThePlayer() {
        MyVideosActivity activity = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        MyVideosAdapter adapter = listed(activity);
        // Compared as sets, because the listing order is not fixed here.
        assertEquals(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())), new HashSet<>(adapter.videoPaths));
        RecyclerView rv = activity.rvMyVideos;
        assertEquals(2, rv.getChildCount());

        // Tapping a row starts the player with that row's path in "SAVED_VIDEO", the same extra
        // the editor's save uses.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(adapter.videoPaths.get(1), next.getStringExtra("SAVED_VIDEO"));
    }

    @Test
    public void emptyFolderHidesTheGrid() {
        // Every file goes, including the text file, so the folder is empty and the grid is GONE
        // with zero items.
        for (File f : folder.listFiles()) {
            f.delete();
        }
        MyVideosActivity activity = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        assertEquals(View.GONE, activity.rvMyVideos.getVisibility());
        assertEquals(0, activity.rvMyVideos.getAdapter().getItemCount());
    }

    @Test
    public void playerPlaysSharesAndDeletesAndTheListDropsTheClip() {
        ActivityController<MyVideosActivity> list = Robolectric.buildActivity(MyVideosActivity.class).setup();
        // Paused as if the player were covering the list.
        list.pause();
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("SAVED_VIDEO", second.getPath())).setup().get();
        assertEquals(second.getPath(), shadowOf(player.videoview).getVideoURIString());
        assertTrue(player.videoview.isPlaying());
        MediaPlayer mp = new MediaPlayer();
        // The prepared listener must turn on looping.
        shadowOf(player.videoview).getOnPreparedListener().onPrepared(mp);
        assertTrue(mp.isLooping());

        // Share wraps a SEND of video/mp4 in a chooser.
        player.findViewById(R.id.btn_share).performClick();
        idle();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        // A content Uri that the receiving app may read, and that reads as the clip.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the Uri returns the clip's name and byte size, so it resolves to the very file
        // being played.
        try (Cursor c = player.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(second.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(second.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }

        player.findViewById(R.id.btn_delete).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel keeps the file and the player open.
        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(second.exists());
        assertFalse(player.isFinishing());

        player.findViewById(R.id.btn_delete).performClick();
        idle();
        // Confirming deletes the file and finishes the player.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        idle();
        assertFalse(second.exists());
        assertTrue(player.isFinishing());

        // Resuming the list reloads it, and only the first clip remains.
        list.resume();
        assertEquals(Arrays.asList(first.getPath()), listed(list.get()).videoPaths);
    }
}
