package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.camera.CameraInstance;

/**
 * Stands in for the GPU library's camera view, with no GL renderer and no camera device: it keeps
 * the sizes and filter it is given, opens the stand-in camera when it is attached and on each
 * resume after that (then the create callback runs), and a picture is a plain frame of the
 * picture size.
 */
public class CameraGLSurfaceView extends SurfaceView {

    public interface OnCreateCallback { void createOver(); }

    public interface ReleaseOKCallback { void releaseOK(); }

    /** Gets null when no picture could be taken. */
    public interface TakePictureCallback { void takePictureOK(Bitmap bmp); }

    public int recordWidth = 480, recordHeight = 640, pictureWidth, pictureHeight;
    public String filterConfig;
    public float filterIntensity = 1.0f;
    public OnCreateCallback onCreateCallback;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void surfaceCreated() {
        cameraInstance().open = true;
        if (onCreateCallback != null) {
            onCreateCallback.createOver();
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

    public void onPause() { cameraInstance().stopCamera(); }

    /** Chooses the back (true) or front camera. */
    public void presetCameraForward(boolean isBackForward) { }

    /**
     * Empty here; the library's view swaps between the front and back cameras.
     */
    public void switchCamera() { }

    public void setFitFullView(boolean fit) { }

    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    /** Sets the picture size (the stand-in camera has every size). */
    public void setPictureSize(int width, int height, boolean isBigger) {
        // isBigger is ignored here; the library picks a nearby supported size, larger or smaller
        // as it asks.
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setOnCreateCallback(OnCreateCallback callback) { onCreateCallback = callback; }

    public void setFilterWithConfig(String config) { filterConfig = config; }

    public void setFilterIntensity(float intensity) { filterIntensity = intensity; }

    public CameraInstance cameraInstance() { return CameraInstance.getInstance(); }

    /** Focuses at a point given as fractions of the view. */
    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback focusCallback) {
        cameraInstance().focusAtPoint(x, y, focusCallback);
    }

    /** Takes a picture: a plain frame of the picture size, or null while the camera is closed. */
    public void takePicture(TakePictureCallback photoCallback, Camera.ShutterCallback shutterCallback, String config,
                            float intensity, boolean isFrontMirror) {
        if (!cameraInstance().open) {
            photoCallback.takePictureOK(null);
            return;
        }
        if (shutterCallback != null) {
            shutterCallback.onShutter();
        }
        // config, intensity and isFrontMirror are ignored here; the library filters the shot and
        // can mirror front-camera shots.
        photoCallback.takePictureOK(Bitmap.createBitmap(pictureWidth > 0 ? pictureWidth : recordWidth,
                pictureHeight > 0 ? pictureHeight : recordHeight, Bitmap.Config.ARGB_8888));
    }

    /** Releases the view, then tells the callback (may be null). */
    public void release(ReleaseOKCallback callback) {
        // Runs at once here; the library releases on its render thread first.
        if (callback != null) {
            callback.releaseOK();
        }
    }
}
