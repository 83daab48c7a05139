/*
 * Calls restore on the face-deform wrapper and asks the surface view to redraw, doing nothing if
 * no wrapper exists yet.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public class DeformRestoreTask implements Runnable {
    public final PinchingFaceActivity activity;

    public DeformRestoreTask(PinchingFaceActivity pinchingFaceActivity) {
        this.activity = pinchingFaceActivity;
    }

    @Override
    public void run() {
        if(PinchingFaceActivity.getDeformWrapper(activity) != null) {
            CGEDeformFilterWrapper wrapper = PinchingFaceActivity.getDeformWrapper(activity);
            wrapper.restore();
            // Without this render request the restored mesh would not appear until some other
            // redraw.
            PinchingFaceActivity.getSurfaceView(activity).requestRender();
        }
    }
}
