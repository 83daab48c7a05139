package i.b.a;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the GPU library's camera singleton (CameraInstance), with no camera device: the
 * stand-in camera is open while a camera view's surface exists, supports the "auto" and
 * "continuous-picture" focus modes, and can't focus on a point.
 */
public class c_2 {
    private static final c_2 instance = new c_2();
    private static final List<String> FOCUS_MODES = Arrays.asList("auto", "continuous-picture");

    public boolean open;

    public static c_2 a() { return instance; }

    /** Stops the camera. */
    public void c() { open = false; }

    /** The supported focus modes. */
    public List<String> b() { return FOCUS_MODES; }

    /** Sets the focus mode (the stand-in camera has no focus to set). */
    public void a(String mode) { }

    /** Focuses at a point: reports failure while the camera is open. */
    public void a(float x, float y, Camera.AutoFocusCallback callback) {
        if (open) {
            callback.onAutoFocus(false, null);
        }
    }
}
