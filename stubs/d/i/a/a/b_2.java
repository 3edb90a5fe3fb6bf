package d.i.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the permission helper (library not served here): runs the handler at once when every
 * permission is granted, else asks through the activity's result registry and runs it only if all
 * are granted.
 */
public class b_2 {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * This stub ignores rationale and options. A denial, or a context that is not a
     * ComponentActivity, just skips the handler. The helper instead shows the rationale and
     * reports denials.
     */
    public static void a(Context context, String[] permissions, String rationale, Object options, final a_2 handler) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            handler.a();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = ((ComponentActivity) context).getActivityResultRegistry().register(
                "permissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        boolean all = !result.isEmpty();
                        for (Boolean value : result.values()) {
                            if (!Boolean.TRUE.equals(value)) {
                                all = false;
                            }
                        }
                        if (launcher[0] != null) {
                            launcher[0].unregister();
                        }
                        if (all) {
                            handler.a();
                        }
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
