package b.i.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** androidx's share intent builder as inlined by the obfuscator: VideoPlayActivity fills these fields. */
public class g {
    public Activity a;
    public Intent b;
    public CharSequence c;
    public ArrayList<String> d, e, f;
    public ArrayList<Uri> g;

    public g(Activity activity) {
        a = activity;
        b = new Intent(Intent.ACTION_SEND);
        b.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
        b.putExtra("android.intent.extra.CALLING_PACKAGE", activity.getPackageName());
        b.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    /** Appends the list to any String[] already under the extra and puts the combined array. */
    public void a(String extra, ArrayList<String> add) {
        String[] old = b.getStringArrayExtra(extra);
        int oldLength = old != null ? old.length : 0;
        String[] all = new String[oldLength + add.size()];
        for (int k = 0; k < oldLength; k++) {
            all[k] = old[k];
        }
        for (int k = 0; k < add.size(); k++) {
            all[oldLength + k] = add.get(k);
        }
        b.putExtra(extra, all);
    }
}
