/*
 * Creation callback for the camera GL view that writes one info line when the view reports that
 * creation is done.
 */
package app.beauty.callbacks;

import android.util.Log;

import org.wysaid.view.CameraGLSurfaceView;

import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Only logs view creation, and the activity argument is not kept.
 */
public class GlCreateCallback implements CameraGLSurfaceView.OnCreateCallback {
    public GlCreateCallback(CameraActivity cameraActivity) {
    }

    @Override
    public void createOver() {
        // This tag is the same one the other camera callbacks log under, so all camera messages
        // filter together.
        Log.i("libCGE_java", "view onCreate");
    }
}
