// Stand-in for ExoPlayer's Player (not served): the playback states and their listener.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        /** The play-when-ready flag or the playback state changed. */
        void a(boolean playWhenReady, int playbackState);
    }
}
