package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ads library (never loads an ad): an empty request. */
public class AdRequest {
    /** What the interstitial's loader takes (interstitialAd.a.a(adRequest.a)). */
    public final Bundle a = new Bundle();

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
