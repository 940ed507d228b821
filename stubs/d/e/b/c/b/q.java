// Stand-in for the ads SDK's MobileAds entry point (not served, shortened name).
package d.e.b.c.b;

import android.content.Context;

import d.e.b.c.b.d0.b_2;
import d.e.b.c.b.d0.c_2;

public final class q {
    /** Initialises the SDK: nothing to do here, so the listener hears a status at once. */
    public static void a(Context context, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
