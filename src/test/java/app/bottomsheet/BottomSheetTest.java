/*
 * Drives the clip-picker sheet through Robolectric. Setup opens MainActivity, grants storage
 * write, clicks the edit-video layout and idles the looper until the fragment tagged "sheet"
 * exists and is showing. Each test then closes the sheet by a different route: the close icon, an
 * accessibility dismiss, the hidden state or a touch outside. assertClosed checks both that the
 * dialog stopped showing and that the fragment was removed.
 */
package app.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.bramerix.videoeditor.ui.BottomSheetFragment;
import com.bramerix.videoeditor.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.videoeditor.videoeditor4k.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clip picker, opened by MainActivity's "Edit video", stands for the six sheets. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {

    private MainActivity activity;
    private BottomSheetFragment sheet;

    @Before
    public void openSheet() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.layout_edit_video).performClick();
        // Fragment transactions are queued on the main looper; without this idle,
        // findFragmentByTag would return null.
        idle();
        sheet = (BottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("sheet");
        assertNotNull(sheet);
        assertTrue(sheet.sheetDialog.isShowing());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertClosed() {
        // The cancel and the fragment removal are posted, so the looper must run before the
        // checks.
        idle();
        assertFalse(sheet.sheetDialog.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sheet"));
    }

    @Test
    public void opensBoundAndColouredThenClosesByIcon() {
        assertNotNull(sheet.rvVideos);
        View frame = sheet.sheetDialog.findViewById(R.id.super_bottom_sheet);
        // The fragment's root view sits directly inside the super_bottom_sheet frame.
        assertSame(frame, sheet.getView().getParent());
        // The frame carries the GradientDrawable built in onViewCreated, filled with
        // getBackgroundColor.
        assertEquals(sheet.getBackgroundColor(), ((GradientDrawable) frame.getBackground()).getColor().getDefaultColor());

        sheet.iconClose.performClick();
        assertClosed();
    }

    @Test
    public void accessibilityDismissWithoutArgumentsCancels() {
        View frame = sheet.sheetDialog.findViewById(R.id.super_bottom_sheet);
        // Uses a null arguments bundle; the action must report that it was handled.
        assertTrue(frame.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null));
        assertClosed();
    }

    @Test
    public void draggedToHiddenCancels() {
        // Sets the state directly; the sheet's state callback must then cancel the dialog.
        sheet.sheetDialog.behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        assertClosed();
    }

    @Test
    public void touchOutsideCancelsOnlyWhenAllowed() {
        View outside = sheet.sheetDialog.findViewById(R.id.touch_outside);
        // With outside touches disabled, the click must leave the dialog up; once they are
        // enabled, the same click closes it.
        sheet.sheetDialog.setCanceledOnTouchOutside(false);
        outside.performClick();
        // Idles so any posted cancel has already run before the check.
        idle();
        assertTrue(sheet.sheetDialog.isShowing());

        sheet.sheetDialog.setCanceledOnTouchOutside(true);
        outside.performClick();
        assertClosed();
    }
}
