package i.b.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stands in for the GPU library's CameraGLSurfaceView, with no GL renderer and no camera device:
 * it keeps the sizes and filter it is given, opens the stand-in camera when it is attached and
 * on each resume after that (then the create callback runs), and a picture is a plain frame of the
 * picture size.
 */
public class d_2 extends SurfaceView {

    /** Create callback. */
    public interface a_2 { void a(); }

    /** Release callback. */
    public interface b_2 { void a(); }

    /** Picture callback; null when no picture could be taken. */
    public interface c_2 { void a(Bitmap bitmap); }

    public int recordWidth = 480, recordHeight = 640, pictureWidth, pictureHeight;
    public String filterConfig;
    public float filterIntensity = 1.0f;
    public a_2 onCreateCallback;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void surfaceCreated() {
        b().open = true;
        if (onCreateCallback != null) {
            onCreateCallback.a();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        surfaceCreated();
    }

    public void onResume() {
        if (isAttachedToWindow()) {
            surfaceCreated();
        }
    }

    public void onPause() { b().c(); }

    /** Chooses the back (true) or front camera. */
    public void a(boolean backCamera) { }

    /** Switches between the back and front camera. */
    public void f() { }

    public void setFitFullView(boolean fit) { }

    /** Sets the recording size. */
    public void a(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    /** Sets the picture size (the stand-in camera has every size). */
    public void a(int width, int height, boolean orBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setOnCreateCallback(a_2 callback) { onCreateCallback = callback; }

    public void setFilterWithConfig(String config) { filterConfig = config; }

    public void setFilterIntensity(float intensity) { filterIntensity = intensity; }

    /** The camera. */
    public i.b.a.c_2 b() { return i.b.a.c_2.a(); }

    /** Focuses at a point given as fractions of the view. */
    public void a(float x, float y, Camera.AutoFocusCallback callback) { b().a(x, y, callback); }

    /** Takes a picture: a plain frame of the picture size, or null while the camera is closed. */
    public void a(c_2 callback, Camera.ShutterCallback shutter, String config, float intensity, boolean mirror) {
        if (!b().open) {
            callback.a(null);
            return;
        }
        if (shutter != null) {
            shutter.onShutter();
        }
        callback.a(Bitmap.createBitmap(pictureWidth > 0 ? pictureWidth : recordWidth,
                pictureHeight > 0 ? pictureHeight : recordHeight, Bitmap.Config.ARGB_8888));
    }

    /** Releases the view, then tells the callback (may be null). */
    public void a(b_2 callback) {
        if (callback != null) {
            callback.a();
        }
    }
}
