/*
 * Runs the real editor end to end against ffmpeg and ffprobe on the host. open() renders a test
 * clip into external storage, starts EditVideoActivity on it and feeds the shadow player the
 * clip's duration. Features are started by tapping rows of rvFeatures, and sheet features by their
 * confirm icon. awaitEdit then polls until the progress dialog closes and checks that exactly one
 * new temp path was added and became current and playing. Results are judged by ffprobe stream
 * info and duration, and by comparing downscaled grey first frames with ffmpeg filters applied to
 * the previous clip.
 */
package com.bramerix.videoeditor.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerix.videoeditor.features.fragments.FilterFragment;
import com.bramerix.videoeditor.features.fragments.TrimFragment;
import com.jaygoo.widget.RangeSeekBar;
import com.videoeditor.videoeditor4k.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 4-12 and 19: each feature row writes a new clip through ffmpeg, checked with ffprobe. */
@RunWith(RobolectricTestRunner.class)
public class EditVideoActivityFeaturesTest {

    // Feature rows in the editor's order.
    static final int TRIM = 0, ROTATE = 1, FLIP = 2, FILTER = 3, SPEED = 4, MUTE = 5, COMPRESS = 6, FADE = 7, REVERSE = 8;

    /**
     * Set by open(), so each test works on a freshly built activity.
     */
    EditVideoActivity activity;

    @After
    public void resetFfmpeg() {
        // The failure tests set this property; clearing it lets the next test use the real binary
        // again.
        System.clearProperty("ffmpeg.path");
    }

    @Test
    public void sheetFeaturesEditTheCurrentClip() throws Exception {
        String prev = open();

        // Trim: drag the left thumb to 1 s and the right one to 4 s of the 6 s clip.
        TrimFragment trim = (TrimFragment) tapFeature(TRIM, "trim");
        // Thumbs move by fractions of the bar width, so 1/6 and 4/6 of the 6 s clip give 1 s and 4
        // s, and the result should be 3 s within 0.3 s.
        drag(trim.sbTrim, 0f, 1 / 6f);
        drag(trim.sbTrim, 1f, 4 / 6f);
        String out = complete(trim);
        String probe = probe(out);
        assertEquals(3.0, duration(probe), 0.3);
        // Trimming keeps the 320x240 picture and the audio stream.
        assertTrue(probe, probe.contains("width=320\nheight=240") && probe.contains("codec_type=audio"));

        prev = out;
        DialogFragment rotate = tapFeature(ROTATE, "rotate");
        // Two presses, 180 and then 90; the output must be a 90° turn alone, so the last choice
        // wins.
        click(rotate, R.id.btn_180);
        click(rotate, R.id.btn_90);
        out = complete(rotate);
        probe = probe(out);
        // A quarter turn swaps width and height.
        assertTrue(probe, probe.contains("width=240\nheight=320"));
        assertEquals(3.0, duration(probe), 0.3);
        // transpose=1 is ffmpeg's 90° clockwise turn, so out must look like prev turned that way.
        assertLooksLike(out, prev, "transpose=1");

        prev = out;
        DialogFragment flip = tapFeature(FLIP, "flip");
        click(flip, R.id.btn_horizontal);
        out = complete(flip);
        // Flipping keeps the turned 240x320 size.
        assertTrue(probe(out).contains("width=240\nheight=320"));
        assertLooksLike(out, prev, "hflip");

        // Filter: the seventh row is "invert", a negative of the picture.
        prev = out;
        FilterFragment filter = (FilterFragment) tapFeature(FILTER, "filter");
        // Index 6 is the seventh row; the title check catches a reordered filter list.
        tapRow(filter.rvFilters, 6);
        assertEquals(activity.getString(R.string.filter_invert), filter.selectedFilter.title);
        out = complete(filter);
        assertTrue(probe(out).contains("width=240\nheight=320"));
        // negate inverts every pixel, the same effect the invert filter must have.
        assertLooksLike(out, prev, "negate");

        // Speed: the 2x preset halves the duration.
        prev = out;
        DialogFragment speed = tapFeature(SPEED, "speed");
        // The 2x preset roughly halves the length, e.g. 3 s becomes 1.5 s, within 0.25 s.
        click(speed, R.id.btn_20);
        out = complete(speed);
        assertEquals(duration(probe(prev)) / 2, duration(probe(out)), 0.25);
        // Five edits, one temp path each.
        assertEquals(5, activity.tempPaths.size());
    }

    @Test
    public void oneTapFeaturesEditTheCurrentClip() throws Exception {
        String prev = open();

        // Reverse: same length, and the first frame is the old last one.
        String out = tapOneTap(REVERSE);
        // Reversing keeps the 6 s length.
        assertEquals(6.0, duration(probe(out)), 0.3);
        // ffmpeg's reverse filter puts the last frame first, so prev reversed must match out's
        // opening frame.
        assertLooksLike(out, prev, "reverse");

        // Fade in/out over the 6 s clip: first and last frames are black.
        out = tapOneTap(FADE);
        assertEquals(6.0, duration(probe(out)), 0.3);
        // Faded ends are near black, with a brightest grey under 40 of 255; the "null" filter
        // gives the first frame and "reverse" gives the last.
        assertTrue(brightest(frame(out, "null")) < 40);
        assertTrue(brightest(frame(out, "reverse")) < 40);

        out = tapOneTap(COMPRESS);
        String probe = probe(out);
        // Compression halves each side, 320x240 to 160x120, and keeps the sound.
        assertTrue(probe, probe.contains("width=160\nheight=120") && probe.contains("codec_type=audio"));
        assertEquals(6.0, duration(probe), 0.3);

        out = tapOneTap(MUTE);
        probe = probe(out);
        // Muting removes the audio stream entirely rather than silencing it.
        assertTrue(probe, probe.contains("codec_type=video") && !probe.contains("codec_type=audio"));
        assertEquals(6.0, duration(probe), 0.3);
        // Four one-tap edits, one temp path each.
        assertEquals(4, activity.tempPaths.size());
    }

    @Test
    public void failingRunsDismissTheProgressDialog() throws Exception {
        String original = open();
        // Set after open(), so the editor starts normally and only the later runs fail.
        System.setProperty("ffmpeg.path", "/nonexistent/ffmpeg");

        // The composer's run (mute) fails: "Failed", and nothing becomes current.
        tapRow(activity.rvFeatures, MUTE);
        // Returns once the dialog closes, or after about 30 s (600 × 50 ms).
        await();
        assertFalse(activity.progressDialog.dialog.isShowing());
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        // A failed run records no path and switches no clip.
        assertTrue(activity.tempPaths.isEmpty());
        assertEquals(original, activity.currentPath);

        // An FFmpegUtils run (compress) fails: the dialog goes too, and nothing becomes current.
        tapRow(activity.rvFeatures, COMPRESS);
        await();
        assertFalse(activity.progressDialog.dialog.isShowing());
        assertTrue(activity.tempPaths.isEmpty());
        assertEquals(original, activity.currentPath);

        // A command started while another runs is refused, and reported as failed.
        List<String> results = new ArrayList<>();
        // The first run is still going when the second one arrives.
        activity.videoProcessor.execute("first", new String[]{"-version"}, (key, ok) -> results.add(key + " " + ok));
        activity.videoProcessor.execute("second", new String[]{"-version"}, (key, ok) -> results.add(key + " " + ok));
        // The refusal is reported at once, before the first run has finished.
        assertEquals(Arrays.asList("second false"), results);
        // Polls for up to about 30 s, idling the main looper each round, until the first run also
        // reports.
        for (int i = 0; i < 600 && results.size() < 2; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The first run fails as well, because ffmpeg.path still points at the missing binary.
        assertEquals(Arrays.asList("second false", "first false"), results);
    }

    @Test
    public void trimConfirmedUntouchedKeepsTheWholeClip() throws Exception {
        open();
        // Clip length as the editor knows it, taken from prepare().
        int whole = activity.videoDuration;
        TrimFragment trim = (TrimFragment) tapFeature(TRIM, "trim");
        int[] range = new int[2];
        TrimFragment.TrimListener editor = trim.listener;
        // Wraps the listener to record the range it receives, then passes the range on so the edit
        // still happens.
        trim.listener = (start, end) -> {
            range[0] = start;
            range[1] = end;
            editor.onTrimChange(start, end);
        };
        assertEquals(6.0, duration(probe(complete(trim))), 0.3);
        // Untouched thumbs must give the full range, from 0 to the whole length.
        assertEquals(0, range[0]);
        assertEquals(whole, range[1]);
    }

    @Test
    public void missingFfmpegShowsNotSupportedAndOkClosesTheEditor() throws Exception {
        // Set before open(), so the editor's check at startup already fails.
        System.setProperty("ffmpeg.path", "/nonexistent/ffmpeg");
        open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Not Supported", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Device Not Supported", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so the OK button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Pressing OK finishes the activity.
        assertTrue(activity.isFinishing());
    }

    // ---- driving the editor

    /** Opens the editor on a fresh 6 s 320x240 clip with sound and lets its player prepare. */
    String open() throws Exception {
        // Written into external storage so the editor can open it by path.
        String clip = new File(Environment.getExternalStorageDirectory(), "clip.mp4").getPath();
        // A 10 fps test pattern plus a sine tone, 6 s each; -shortest ends at the shorter input
        // and yuv420p fixes the pixel format.
        exec("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=6:size=320x240:rate=10",
                "-f", "lavfi", "-i", "sine=duration=6", "-shortest", "-pix_fmt", "yuv420p", clip);
        // The editor reads the clip path from the video_uri extra.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("video_uri", clip);
        activity = Robolectric.buildActivity(EditVideoActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        prepare(clip);
        return clip;
    }

    /** What the real player does once the clip is loaded: reports its duration. */
    void prepare(String path) throws Exception {
        // The shadow player knows no real media; registering the probed length in ms (e.g. 6.0 s
        // gives 6000) lets prepare() succeed and report that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                new ShadowMediaPlayer.MediaInfo((int) (duration(probe(path)) * 1000), 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        // Calls the VideoView's prepared listener directly, the way the editor receives the clip's
        // duration.
        shadowOf(activity.videoview).getOnPreparedListener().onPrepared(player);
        shadowOf(getMainLooper()).idle();
    }

    void tapRow(RecyclerView rv, int position) {
        // Scrolls first so the row has a view holder; rows off screen have none.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    DialogFragment tapFeature(int row, String tag) {
        tapRow(activity.rvFeatures, row);
        // Returns null if the row opened nothing under that tag.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    void click(DialogFragment sheet, int id) {
        sheet.getView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Drags the thumb at fraction from of the bar to fraction to. */
    static void drag(RangeSeekBar bar, float from, float to) {
        // The usable track excludes the padding, so a touch lands at padding plus fraction ×
        // width.
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        assertTrue(width > 0);
        float y = bar.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at from, move to to, up at to.
        float[] xs = {from, to, to};
        for (int k = 0; k < 3; k++) {
            // Event time k only keeps the three events in order.
            MotionEvent event = MotionEvent.obtain(0, k, actions[k], bar.getPaddingLeft() + xs[k] * width, y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    String complete(DialogFragment sheet) throws Exception {
        // Counted before the click so awaitEdit knows which index the new path will take.
        int edits = activity.tempPaths.size();
        sheet.getView().findViewById(R.id.icon_complete_feature).performClick();
        return awaitEdit(edits);
    }

    String tapOneTap(int row) throws Exception {
        int edits = activity.tempPaths.size();
        tapRow(activity.rvFeatures, row);
        return awaitEdit(edits);
    }

    void await() throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 s, idling the looper so that posted UI work such as
        // the dismiss gets to run.
        for (int i = 0; i < 600 && activity.progressDialog.dialog.isShowing(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The edit wrote a new file under "VEditor Pro" that is the last temp path, current and playing. */
    String awaitEdit(int editsBefore) throws Exception {
        await();
        assertFalse(activity.progressDialog.dialog.isShowing());
        assertEquals(editsBefore + 1, activity.tempPaths.size());
        String out = activity.tempPaths.get(editsBefore);
        assertEquals(out, activity.currentPath);
        File file = new File(out);
        // Output files go into the VEditor Pro folder under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VEditor Pro"), file.getParentFile());
        assertTrue(file.length() > 0);
        // The video view was pointed at the new file.
        assertEquals(out, shadowOf(activity.videoview).getVideoURIString());
        // Prepares the new clip so the next feature sees its duration.
        prepare(out);
        return out;
    }

    // ---- checking the output

    static byte[] exec(String... command) throws Exception {
        // stderr is discarded so a full error pipe cannot block the process, and stdout is read to
        // the end before waitFor.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        // A non-zero exit fails the test, with the command line as the message.
        assertEquals(String.join(" ", command), 0, process.waitFor());
        return out.toByteArray();
    }

    static String probe(String path) throws Exception {
        // default=nw=1 prints bare key=value lines, which the "width=...\nheight=..." checks rely
        // on.
        return new String(exec("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height:format=duration",
                "-of", "default=nw=1", path));
    }

    static double duration(String probe) {
        // Only the format section asks for duration, so the first match is the file's length.
        Matcher m = Pattern.compile("duration=([\\d.]+)").matcher(probe);
        assertTrue(probe, m.find());
        return Double.parseDouble(m.group(1));
    }

    /** The first frame after vf, as 64x48 grey bytes. */
    static byte[] frame(String path, String vf) throws Exception {
        // Scaling to 64x48 in gray gives 3072 bytes, one per pixel, so two frames compare byte by
        // byte.
        return exec("ffmpeg", "-nostdin", "-v", "error", "-i", path, "-vf", vf + ",scale=64:48", "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "gray", "-");
    }

    static long diff(byte[] a, byte[] b) {
        long sum = 0;
        for (int k = 0; k < a.length; k++) {
            // Masking with 255 reads each byte as 0..255 instead of a signed value.
            sum += Math.abs((a[k] & 255) - (b[k] & 255));
        }
        return sum;
    }

    static int brightest(byte[] frame) {
        int max = 0;
        for (byte b : frame) {
            max = Math.max(max, b & 255);
        }
        return max;
    }

    /** out's first frame is prev's after vf, and clearly not prev's unchanged. */
    static void assertLooksLike(String out, String prev, String vf) throws Exception {
        byte[] frame = frame(out, "null");
        long edited = diff(frame, frame(prev, vf)), unchanged = diff(frame, frame(prev, "null"));
        // out must be at least four times closer to prev filtered than to prev unchanged: 1000 vs
        // 4000 fails because 4000 is not below 4000, while 900 vs 4000 passes.
        assertTrue(edited + " vs " + unchanged, edited * 4 < unchanged);
    }
}
