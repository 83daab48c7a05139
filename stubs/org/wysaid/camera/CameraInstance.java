package org.wysaid.camera;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the GPU library's camera singleton, with no camera device: the stand-in camera is
 * open while a camera view's surface exists, supports the "auto" and "continuous-picture" focus
 * modes, and can't focus on a point.
 */
public class CameraInstance {
    private static final CameraInstance instance = new CameraInstance();
    private static final List<String> FOCUS_MODES = Arrays.asList("auto", "continuous-picture");

    public boolean open;

    public static CameraInstance getInstance() { return instance; }

    public void stopCamera() { open = false; }

    /** The supported focus modes (the library reads them from the open camera's parameters). */
    public List<String> getSupportedFocusModes() { return FOCUS_MODES; }

    /** Sets the focus mode (the stand-in camera has no focus to set). */
    public void setFocusMode(String focusMode) { }

    /** Focuses at a point: reports failure while the camera is open. */
    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        if (open) {
            // Always fails here; the library has the camera focus there and reports its result.
            callback.onAutoFocus(false, null);
        }
    }
}
