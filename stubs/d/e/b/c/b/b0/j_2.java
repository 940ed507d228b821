// Stand-in for the ads SDK's native ad (not served, shortened name); com.google.android.gms.ads.formats.UnifiedNativeAd
// extends it. The stand-in never builds one, since no ad is ever served.
package d.e.b.c.b.b0;

import android.graphics.drawable.Drawable;

import java.util.List;

import d.e.b.c.b.x;

public abstract class j_2 {
    /** An image of the ad. */
    public abstract static class a {
        public abstract Drawable a();
    }

    /** The ad's media content, shown by a MediaView. */
    public interface c {
    }

    /** Destroys the ad. */
    public abstract void b();

    public abstract x s();

    public abstract c l();

    public abstract List<a> k();

    /** Headline. */
    public abstract String i();

    /** Body text. */
    public abstract String f();

    /** Icon, or null. */
    public abstract a j();
}
