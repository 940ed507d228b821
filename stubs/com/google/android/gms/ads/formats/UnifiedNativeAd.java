// Stand-in for the ads SDK's UnifiedNativeAd (not served): the public name of the native ad d.e.b.c.b.b0.j_2.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends d.e.b.c.b.b0.j_2 {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
