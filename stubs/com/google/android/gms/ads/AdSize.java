// Stand-in for the ads SDK's AdSize (not served).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /** An adaptive banner size for the given width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
