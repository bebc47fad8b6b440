// Stand-in for CameraX's PreviewView (androidx.camera.view; the served camera-view needs a newer androidx.core): a camera preview surface.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the camera preview would render; without a camera device it stays empty. */
public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
