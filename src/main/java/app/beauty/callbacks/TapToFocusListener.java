/*
 * Turns taps on the camera view into focus requests: the touch point is scaled to fractions of the
 * view size and passed, with a result callback, to the view's focusAtPoint.
 */
package app.beauty.callbacks;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;

import java.util.List;

public class TapToFocusListener implements View.OnTouchListener {

    public final CameraActivity1 activity;
    /**
     * Supported focus modes, handed on to the result callback, which looks for auto in them when
     * focus fails; may be null.
     */
    public final List focusModes;

    public TapToFocusListener(CameraActivity1 activity, List focusModes) {
        this.activity = activity;
        this.focusModes = focusModes;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        // Focus fires once per touch, on the press, not on moves or release.
        if (motion.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Log.i("libCGE_java", String.format("Tap to focus: %g, %g", new Object[]{Float.valueOf(motion.getX()), Float.valueOf(motion.getY())}));
            // For example, a tap at x 540 on a view 1080 pixels wide gives relX 0.5.
            float relX = motion.getX() / CameraActivity1.getCameraView(activity).getWidth();
            float relY = motion.getY() / CameraActivity1.getCameraView(activity).getHeight();
            CameraActivity1.getCameraView(activity).focusAtPoint(relX, relY, new AutoFocusResultCallback(this, relX, relY));
        }
        // Returning true consumes every touch event, so the view's own touch handling never runs.
        return true;
    }
}
