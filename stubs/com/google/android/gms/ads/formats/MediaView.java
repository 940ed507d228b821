// Stand-in for the ads SDK's MediaView (not served): an empty FrameLayout usable in layouts.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import d.e.b.c.b.b0.j_2;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(j_2.c content) {
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
