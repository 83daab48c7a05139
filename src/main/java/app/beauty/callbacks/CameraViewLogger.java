/*
 * Callback for the camera GL view that only writes an info log entry once the view's creation
 * completes.
 */
package app.beauty.callbacks;

import android.util.Log;

import org.wysaid.view.CameraGLSurfaceView;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class CameraViewLogger implements CameraGLSurfaceView.OnCreateCallback {
    public CameraViewLogger(CameraActivity1 activity) {
    }

    @Override
    public void createOver() {
        Log.i("libCGE_java", "view onCreate");
    }
}
