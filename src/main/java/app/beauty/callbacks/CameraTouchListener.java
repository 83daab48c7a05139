/*
 * Touch listener and autofocus callback in one object: a press on the camera preview asks the view
 * to focus there, and this same object receives the focus result.
 */
package app.beauty.callbacks;

import android.hardware.Camera;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity;

import java.util.List;

/**
 * Tap to focus at the touched point, given to the camera as fractions of the view size. A failed
 * focus sets "auto" focus mode again when the supported-mode list contains it.
 */
public class CameraTouchListener implements View.OnTouchListener, Camera.AutoFocusCallback {
    public final CameraActivity cameraActivity;
    /**
     * Focus modes the camera supports; may be null, which the failure path checks before use.
     */
    public final List focusModes;

    public CameraTouchListener(CameraActivity cameraActivity, List focusModes) {
        this.cameraActivity = cameraActivity;
        this.focusModes = focusModes;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        if (motion.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Dividing by the view size gives coordinates from 0 to 1, e.g. a tap at x=540 on a
            // 1080-pixel-wide view gives 0.5.
            float relX = motion.getX() / cameraActivity.cameraView.getWidth();
            float relY = motion.getY() / cameraActivity.cameraView.getHeight();
            cameraActivity.cameraView.focusAtPoint(relX, relY, this);
        }
        // Returning true consumes every event, including moves and lifts, so the view's own touch
        // handling never runs.
        return true;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (!success) {
            Log.e("libCGE_java", "Focus failed");
            if (focusModes != null && focusModes.contains("auto")) {
                // After a failure this puts the camera back into plain autofocus, but only when
                // the device offers that mode.
                cameraActivity.cameraView.cameraInstance().setFocusMode("auto");
            }
        }
    }
}
