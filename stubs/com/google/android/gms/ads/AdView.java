package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** Stand-in for the ads library's banner: an empty view that never loads an ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the real one requests a banner.
     */
    public void loadAd(AdRequest request) {
        Log.d("AdView", "ads are not loaded in this build");
    }
}
