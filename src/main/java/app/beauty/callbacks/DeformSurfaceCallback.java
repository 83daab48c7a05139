/*
 * Once the GL surface exists, it is given the source bitmap, and then CreateDeformFilterTask is
 * queued on the GL thread, so the filter is built after the image is set.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.view.ImageGLSurfaceView;

public class DeformSurfaceCallback implements ImageGLSurfaceView.OnSurfaceCreatedCallback {
    public final PinchingFaceActivity activity;
    public DeformSurfaceCallback(PinchingFaceActivity activity) { this.activity = activity; }
    @Override
    public void surfaceCreated() {
        PinchingFaceActivity.getSurfaceView(activity).setImageBitmap(PinchingFaceActivity.getSourceBitmap(activity));
        PinchingFaceActivity.getSurfaceView(activity).queueEvent(new CreateDeformFilterTask(this));
    }
}
