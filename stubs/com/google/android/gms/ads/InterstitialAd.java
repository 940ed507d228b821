// Stand-in for the ads SDK's InterstitialAd (not served). No ad is ever served: a(request) reports a no-fill
// failure to the listener's a(error) (if one is set) and f() (is loaded) stays false, so h() (show) does
// nothing. Test hook: setLoadedForTest(true) makes f() true; h() then consumes the ad (f() is false again).
package com.google.android.gms.ads;

import android.content.Context;

import d.e.b.c.b.c_2;
import d.e.b.c.b.e_2;

public final class InterstitialAd {
    private c_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        if (listener != null) {
            listener.a(new LoadAdError(3, "No fill."));
        }
    }

    /** Sets the listener. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Is loaded. */
    public boolean f() {
        return loaded;
    }

    /** Shows the ad. */
    public void h() {
        loaded = false;
    }

    /** Test hook: marks the ad loaded (or not). */
    public void setLoadedForTest(boolean loaded) {
        this.loaded = loaded;
    }
}
