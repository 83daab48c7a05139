/*
 * Reports the outcome of a tap-to-focus request: it logs the relative tap position and, on
 * failure, sets the camera back to auto focus when the device lists that mode.
 */
package app.beauty.callbacks;

import android.hardware.Camera;
import android.util.Log;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class AutoFocusResultCallback implements Camera.AutoFocusCallback {

    public final TapToFocusListener owner;
    /**
     * x and y are the tap position divided by the view's width and height.
     */
    public final float x;
    public final float y;

    public AutoFocusResultCallback(TapToFocusListener owner, float relX, float relY) {
        this.owner = owner;
        this.x = relX;
        this.y = relY;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            Log.e("libCGE_java", String.format("Focus OK, pos: %g, %g", this.x, this.y));
        } else {
            Log.e("libCGE_java", String.format("Focus failed, pos: %g, %g", this.x, this.y));
            // The mode list comes from the touch listener and may be null, which skips the reset.
            if (this.owner.focusModes != null && this.owner.focusModes.contains("auto")) {
                CameraActivity1.getCameraView(this.owner.activity).cameraInstance().setFocusMode("auto");
            }
        }
    }
}
