/*
 * Its d() override forwards to EditVideoActivity.showInterstitialIfLoaded with the activity it
 * holds.
 */
package app.listeners;

import com.bramerix.videoeditor.ui.EditVideoActivity;

import d.f.b.b.a.b_2;

public class InterstitialAdListener extends b_2 {

    /**
     * Kept so that the static helper acts on the right editor instance.
     */
    public final EditVideoActivity activity;

    public InterstitialAdListener(EditVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the activity it was built with to the static interstitial-ad helper.
     */
    @Override
    public void d() {
        EditVideoActivity.showInterstitialIfLoaded(activity);
    }
}
