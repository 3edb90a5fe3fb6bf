package d.f.b.b.a;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the ads library's interstitial: never loads, so never shows. */
public class h_2 {
    /** The interstitial's loader. */
    public static class Loader {
        /** Load: never loads. */
        public void a(Bundle request) {
        }

        /** Is loaded: always false. */
        public boolean b() {
            return false;
        }

        /** Show: nothing to show. */
        public void c() {
        }
    }

    public final Loader a = new Loader();
    public String adUnitId;
    public b_2 listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }
}
