/*
 * Drives MainActivity's home screen under Robolectric. It covers the double back-press exit, the
 * clip picker bottom sheet (fragment tag "sheet") behind the storage permission, the my-videos
 * entry and the about dialog's links. A permission prompt is handled as an activity result: the
 * request intent is taken from the started-activity queue and answered with the permission names
 * and grant codes. Picker clips are real files made by ffmpeg. Their durations are registered with
 * ShadowMediaMetadataRetriever, which reports only metadata registered with it.
 */
package com.bramerix.videoeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.videoeditor.videoeditor4k.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void homeOpensAndSecondBackPressExits() {
        assertNotNull(activity.adView);
        for (int id : new int[]{R.id.layout_edit_video, R.id.layout_my_videos, R.id.mi_about}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        // The first press only shows a toast. No looper time passes before the second press, so
        // that press falls within any time limit the activity uses, and the activity finishes.
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the picker sheet if the click showed it. findFragmentByTag gives null when no sheet
     * is shown, for example while permission is still missing.
     */
    private BottomSheetFragment click(int id) {
        activity.findViewById(id).performClick();
        idle();
        return (BottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("sheet");
    }

    private static File clip(File file, int seconds) throws Exception {
        // Creates nested folders such as DCIM first, because ffmpeg will not create them.
        file.getParentFile().mkdirs();
        // A small, silent test pattern at 2 fps. The output is discarded through a redirect, so no
        // pipe needs draining.
        Process p = new ProcessBuilder(System.getProperty("ffmpeg.path", "ffmpeg"), "-nostdin", "-y",
                "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=64x48:rate=2",
                "-pix_fmt", "yuv420p", file.getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, p.waitFor());
        // The duration is stored as milliseconds in a string, for example 61 becomes "61000".
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + "");
        return file;
    }

    @Test
    public void pickerListsClipsWithLengthsAndOpensTheTappedOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Map<String, String> lengths = new HashMap<>();
        // Expected labels are minutes:seconds: 3 s shows 00:03 and 61 s shows 01:01. Finding the
        // DCIM clip shows that the picker also lists files in subfolders.
        lengths.put(clip(new File(root, "a.mp4"), 3).getPath(), "00:03");
        lengths.put(clip(new File(root, "DCIM/b.mp4"), 61).getPath(), "01:01");
        // With the permission granted first, the click opens the sheet directly instead of asking.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);

        BottomSheetFragment sheet = click(R.id.layout_edit_video);
        RecyclerView grid = sheet.rvVideos;
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            TextView duration = grid.getChildAt(i).findViewById(R.id.tv_duration);
            // The test does not fix the order of sheet.videos, so each row's label is looked up by
            // that row's path.
            assertEquals(lengths.get(sheet.videos.get(i).path), duration.getText().toString());
        }

        // Tapping the second thumbnail dismisses the sheet and starts the editor with that clip's
        // path in "video_uri".
        grid.getChildAt(1).findViewById(R.id.iv_thumbnail).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sheet"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(sheet.videos.get(1).path, started.getStringExtra("video_uri"));
        assertTrue(lengths.containsKey(started.getStringExtra("video_uri")));
    }

    /** Answers the system's permission request the way Android does: a result to the activity. */
    private void answerPermission(int result) {
        // The request comes from the activity's started-intent queue, so this must follow the
        // click that asked for permission.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Granting in the shadow application keeps later permission checks consistent with the
        // result reported below.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        idle();
    }

    @Test
    public void pickerNeedsPermissionAndIsEmptyWithoutClips() {
        // A denial leaves no sheet. A grant on the second try opens it, and with no clips on
        // storage the grid has no items and no rows.
        assertNull(click(R.id.layout_edit_video));
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sheet"));

        assertNull(click(R.id.layout_edit_video));
        answerPermission(PackageManager.PERMISSION_GRANTED);
        BottomSheetFragment sheet = (BottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("sheet");
        assertNotNull(sheet);
        assertEquals(0, sheet.rvVideos.getAdapter().getItemCount());
        assertEquals(0, sheet.rvVideos.getChildCount());
    }

    @Test
    public void myVideosOpensAfterPermission() {
        click(R.id.layout_my_videos);
        // The my-videos screen starts only once the request is answered with a grant.
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals(MyVideosActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutDialogItems() {
        click(R.id.mi_about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 1.3", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        String pkg = activity.getPackageName();

        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://company.example/privacy.html", policy.getDataString());

        dialog.findViewById(R.id.tv_rate_us).performClick();
        // By default Robolectric starts any intent whether or not something can handle it, so the
        // market link is recorded as started.
        assertEquals("market://details?id=" + pkg, shadowOf(activity).getNextStartedActivity().getDataString());

        // No store app: only a browser takes the intent, so the web page opens.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.tv_rate_us).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, page.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Turned off again so that the chooser intent below is not checked against registered
        // activities.
        shadowOf(activity.getApplication()).checkActivities(false);

        dialog.findViewById(R.id.tv_invite_friends).performClick();
        // Invite wraps a plain-text SEND in a chooser, and the text includes the share_app string.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.share_app)));

        // Close dismisses the dialog.
        dialog.findViewById(R.id.tv_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
