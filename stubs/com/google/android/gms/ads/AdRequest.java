// Stand-in for the ads SDK's AdRequest (not served): the public name of the ad request d.e.b.c.b.e_2.
package com.google.android.gms.ads;

public class AdRequest extends d.e.b.c.b.e_2 {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
