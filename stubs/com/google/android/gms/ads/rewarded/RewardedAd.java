// Stand-in for the ads SDK's RewardedAd (not served). No ad is ever served: loadAd reports a no-fill failure to
// its callback and e() (is loaded) stays false, so show does nothing. Test hooks: setLoadedForTest(true) makes
// e() true; show then consumes the ad and calls the callback's b() (opened); earnRewardForTest() then calls that
// callback's a(reward) and a() (closed), once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

import d.e.b.c.b.e_2;
import d.e.b.c.b.k0.b_2;

public final class RewardedAd {
    private boolean loaded;
    private RewardedAdCallback shown;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(e_2 request, RewardedAdLoadCallback callback) {
        if (callback != null) {
            callback.onRewardedAdFailedToLoad(new LoadAdError(3, "No fill."));
        }
    }

    /** Is loaded. */
    public boolean e() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown = callback;
        callback.b();
    }

    /** Test hook: marks the ad loaded (or not). */
    public void setLoadedForTest(boolean loaded) {
        this.loaded = loaded;
    }

    /** Test hook: the user of the shown ad earns the reward and closes it; does nothing if none is shown. */
    public void earnRewardForTest() {
        RewardedAdCallback callback = shown;
        if (callback == null) {
            return;
        }
        shown = null;
        callback.a(new b_2());
        callback.a();
    }
}
