// Stand-in for ExoPlayer's constants (not served).
package com.google.android.exoplayer2;

public final class C {
    public static final int VIDEO_SCALING_MODE_DEFAULT = 1;
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;

    private C() {
    }
}
