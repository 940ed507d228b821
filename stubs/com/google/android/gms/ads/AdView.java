// Stand-in for the ads SDK's banner AdView (not served): an empty FrameLayout, since no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import d.e.b.c.b.e_2;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: none is served, so the view stays empty. */
    public void a(e_2 request) {
    }
}
