// Stand-in for the ads SDK's LoadAdError (not served): the error a failed load reports. No ad is ever served,
// so every load here fails with code 3 (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends d.e.b.c.b.a {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
