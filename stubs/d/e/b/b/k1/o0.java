// Stand-in for ExoPlayer's progressive media source (not served, shortened name): holds a Uri.
package d.e.b.b.k1;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class o0 {
    public final Uri uri;

    o0(Uri uri) {
        this.uri = uri;
    }

    /** The source factory. */
    public static class a {
        public a(DefaultDataSourceFactory factory) {
        }

        public o0 createMediaSource(Uri uri) {
            return new o0(uri);
        }
    }
}
