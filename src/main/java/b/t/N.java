package b.t;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class N {

    /**
     * True when the device runs this SDK level or a later one.
     */
    public static boolean a(int sdkLevel) {
        return Build.VERSION.SDK_INT >= sdkLevel;
    }

    /**
     * Ads start-up. The ads stand-in in stubs/ never loads an ad, so there is nothing to start.
     */
    public static void a(Context context, String appId) {
        Log.d("Ads", "ads start-up skipped for " + appId);
    }
}
