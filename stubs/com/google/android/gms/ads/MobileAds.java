package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads library's start-up: no ad is ever loaded, so there is nothing to start. */
public class MobileAds {
    /**
     * Logs instead of initializing ads.
     */
    public static void initialize(Context context, String appId) {
        Log.d("Ads", "ads start-up skipped for " + appId);
    }
}
