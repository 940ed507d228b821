// Stand-in for ExoPlayer's factory (not served): b(Context) makes a MediaPlayer-backed player.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer b(Context context) {
        return new SimpleExoPlayer(context);
    }
}
