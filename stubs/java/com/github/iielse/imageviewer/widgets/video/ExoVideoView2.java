// Stand-in for the iielse imageviewer video widget ExoVideoView2 (com.github.iielse.imageviewer.widgets, not served; it needs ExoPlayer).
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The video surface of the viewer demo; no player is attached. */
public class ExoVideoView2 extends FrameLayout {

    public ExoVideoView2(Context context) {
        super(context);
    }

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
