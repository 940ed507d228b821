// Stand-in for ExoPlayer's AspectRatioFrameLayout (not served): sizes itself to the video's aspect.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** FIT keeps all of the frame inside, FIXED_WIDTH fills the width (height may overflow), FILL stretches. */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FILL = 3;

    private int resizeMode = RESIZE_MODE_FIT;
    private float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
        requestLayout();
    }

    /** Width / height of the video, 0 while unknown. */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio > 0 && w > 0 && h > 0 && resizeMode != RESIZE_MODE_FILL) {
            if (resizeMode == RESIZE_MODE_FIXED_WIDTH || (float) w / h < aspectRatio) {
                h = (int) (w / aspectRatio);
            } else {
                w = (int) (h * aspectRatio);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
