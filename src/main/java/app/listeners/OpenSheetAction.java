/*
 * When a is called, creates a BottomSheetFragment from the stored MenuEntry's value and the
 * MainActivity. It then shows the fragment through the activity's support fragment manager.
 */
package app.listeners;

import com.bramerix.videoeditor.ui.BottomSheetFragment;
import com.bramerix.videoeditor.ui.MainActivity;

import app.data.MenuEntry;
import d.i.a.a.a_2;

public class OpenSheetAction extends a_2 {

    public final MenuEntry menu;
    public final MainActivity activity;

    public OpenSheetAction(MainActivity mainActivity, MenuEntry menu) {
        this.activity = mainActivity;
        this.menu = menu;
    }

    @Override
    public void a() {
        BottomSheetFragment sheetFragment = new BottomSheetFragment(menu.getValue(), activity);
        // Each call builds and shows a new fragment under the tag "sheet", which the manager can
        // later use to look it up.
        sheetFragment.show(activity.getSupportFragmentManager(), "sheet");
    }
}
