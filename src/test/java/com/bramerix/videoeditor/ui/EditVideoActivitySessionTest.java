/*
 * Drives EditVideoActivity under Robolectric against a real three-second clip made by ffmpeg,
 * covering playback and seek-bar sync, the edit history (undo, restore, save) and the discard
 * dialog on back. Every edit goes through mute(), which taps a feature row and then waits until
 * the activity's tempPaths list grows. The wait uses real time as well as looper idling, because
 * the edit completes only after both. The tests read the activity's package-visible fields
 * (tempPaths, currentPath, videoview, seekbar, the menu items) and the bar's private left and max
 * values by reflection. Main-looper time only moves through idle() and idleFor(), so the position
 * polling runs at a predictable pace.
 */
package com.bramerix.videoeditor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SeekListener;

import com.jaygoo.widget.RangeSeekBar;
import com.videoeditor.videoeditor4k.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditVideoActivitySessionTest {

    /**
     * Path the activity is launched with; the restore test compares its bytes before and after
     * editing.
     */
    private File original;
    private EditVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        // Rewritten before every test (ffmpeg runs with -y), so no edits carry over from an
        // earlier test.
        original = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        // Two lavfi inputs: a 3 s, 160x120, 10 fps test pattern and a 3 s sine tone. -shortest
        // ends the output with the shorter input, so the clip is 3 s long and has an audio track.
        Process p = new ProcessBuilder(System.getProperty("ffmpeg.path", "ffmpeg"), "-nostdin", "-y", "-f", "lavfi",
                "-i", "testsrc=duration=3:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=3", "-shortest",
                "-pix_fmt", "yuv420p", original.getPath()).redirectErrorStream(true).start();
        // Draining the merged output stops ffmpeg from blocking on a full pipe before waitFor()
        // can return its exit code, which must be 0.
        p.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
        assertEquals(0, p.waitFor());
        // setup() takes the activity through create, start and resume with the plain file path in
        // "video_uri".
        activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent().putExtra("video_uri", original.getPath())).setup().get();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that window.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Idling after the click lets the work the click posted finish before the caller checks state.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the "mute" feature row and waits for its file to become current. */
    private String mute() throws InterruptedException {
        idleFor(5); // a new millisecond, so a new output name
        // Count before the tap, so the loop below can spot the one new entry.
        int edits = activity.tempPaths.size();
        RecyclerView rv = activity.rvFeatures;
        // Position 5 must be bound before findViewHolderForAdapterPosition can return its holder;
        // an unbound position gives null.
        rv.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(5).itemView.performClick();
        // At most 600 rounds of 50 ms, about 30 s of real time. Each round idles the looper so
        // results posted to the main thread are delivered, and the loop stops as soon as tempPaths
        // grows.
        for (int i = 0; i < 600 && activity.tempPaths.size() == edits; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(edits + 1, activity.tempPaths.size());
        assertTrue(new File(activity.currentPath).exists());
        return activity.currentPath;
    }

    @Test
    public void playsLoopingShowsLengthFollowsAndSeeksOnDrag() throws Exception {
        // ShadowMediaPlayer can only prepare a source that has media info registered for it; here
        // that is a 3000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(original.getPath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(original.getPath());
        mp.prepare();
        assertEquals(original.getPath(), shadowOf(activity.videoview).getVideoURIString());
        // The activity's prepared listener is called by hand with this player. It must turn on
        // looping, show 3000 ms as 00:00:03 and set the bar maximum to 3000.
        shadowOf(activity.videoview).getOnPreparedListener().onPrepared(mp);
        assertTrue(mp.isLooping());
        assertEquals("00:00:03", activity.tvVideoTime.getText().toString());
        RangeSeekBar bar = activity.seekbar;
        assertEquals(3000f, (float) ReflectionHelpers.getField(bar, "max"), 0);

        idleFor(50);
        // After the seek, 50 ms of polling moves the left thumb to 1200.
        activity.videoview.seekTo(1200);
        idleFor(50);
        assertEquals(1200f, (float) ReflectionHelpers.getField(bar, "left"), 0);

        assertTrue(activity.videoview.isPlaying());
        // Each tap toggles playback and swaps the icon: ic_play while paused, ic_pause while
        // playing.
        click(R.id.ib_play);
        assertFalse(activity.videoview.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(activity.ibPlay.getDrawable()).getCreatedFromResId());
        click(R.id.ib_play);
        assertTrue(activity.videoview.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(activity.ibPlay.getDrawable()).getCreatedFromResId());

        // Drag the left thumb from 1200 ms to the middle of the bar.
        assertTrue(bar.getWidth() > 0);
        // With max 3000, the point 40% along the track is the left thumb at 1200 ms, and the
        // midpoint maps to 1500 ms.
        float usable = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + usable * 0.4f, to = bar.getPaddingLeft() + usable / 2;
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp. The down lands on the left thumb, and the move and
        // up drag it to 1500.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, to, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 10, 0));
        // Checked before any idling, so the release seeks the video straight away.
        assertEquals(1500, activity.videoview.getCurrentPosition());
        idleFor(50);
        assertEquals(1500f, (float) ReflectionHelpers.getField(bar, "left"), 0);
        // The drag restarted the polling rather than adding to it: one tick per 10 ms.
        int[] ticks = {0};
        // The counting listener replaces the activity's own. Each poll sets the bar's progress,
        // which calls a(), so ticks counts the polls.
        bar.setOnRangeChangedListener(new SeekListener(activity) {
            @Override
            public void a(RangeSeekBar view, float left, float right, boolean fromUser) {
                ticks[0]++;
            }
        });
        idleFor(100);
        // 100 ms at one poll per 10 ms gives 10, within 1. Two overlapping pollers would give
        // about 20.
        assertEquals(10, ticks[0], 1);
    }

    @Test
    public void undoStepsBackOneEditAndRestoreDeletesAllLeavingTheOriginalUntouched() throws Exception {
        byte[] before = Files.readAllBytes(original.toPath());
        String first = mute();
        String second = mute();
        // After two edits, undo, restore and save are all enabled.
        assertTrue(activity.miUndo.isEnabled() && activity.miRestore.isEnabled() && activity.btnSave.isEnabled());

        // Undo deletes only the newest file and reloads the one before it. It stays enabled
        // because one edit remains.
        click(R.id.mi_undo);
        idleFor(600);
        assertFalse(new File(second).exists());
        assertEquals(first, activity.currentPath);
        assertEquals(first, shadowOf(activity.videoview).getVideoURIString());
        assertTrue(activity.miUndo.isEnabled());

        // The third edit is stacked on the first. Restore then deletes every temporary file,
        // reloads the original and disables all three controls.
        String third = mute();
        click(R.id.mi_restore);
        idleFor(600);
        assertFalse(new File(first).exists());
        assertFalse(new File(third).exists());
        assertEquals(original.getPath(), activity.currentPath);
        assertEquals(original.getPath(), shadowOf(activity.videoview).getVideoURIString());
        assertFalse(activity.miUndo.isEnabled());
        assertFalse(activity.miRestore.isEnabled());
        assertFalse(activity.btnSave.isEnabled());
        // Unchanged bytes show that every edit wrote a new file rather than changing the source.
        assertArrayEquals(before, Files.readAllBytes(original.toPath()));
    }

    @Test
    public void saveKeepsTheCurrentEditOnlyAndOpensThePlayer() throws Exception {
        // Save starts disabled, before any edit exists.
        assertFalse(activity.btnSave.isEnabled());
        String first = mute();
        String second = mute();
        // Saving deletes the earlier edit, keeps the latest, hands it to VideoPlayActivity as
        // "SAVED_VIDEO" and finishes the editor.
        click(R.id.btn_save);
        idleFor(1600);
        assertFalse(new File(first).exists());
        assertTrue(new File(second).exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra("SAVED_VIDEO"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithEditsAsksWhetherToDiscard() throws Exception {
        String edit = mute();
        // With an edit pending, back opens a dialog instead of leaving.
        click(R.id.ib_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_contine_editing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(new File(edit).exists());
        // Continuing leaves both the file and the history untouched: exactly one path.
        assertEquals(Arrays.asList(edit), activity.tempPaths);

        // The system back press leads to the same dialog as the on-screen button.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Discard deletes the temporary file but never the original, and finishes the activity.
        dialog.findViewById(R.id.tv_discard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(edit).exists());
        assertTrue(original.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutEditsLeavesAtOnce() {
        click(R.id.ib_back);
        // Without edits no dialog is shown at all, and the activity finishes at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
