/*
 * Redoes the last face-deform step and re-renders, or shows a toast saying there is nothing left
 * to redo.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public class DeformRedoTask implements Runnable {
    public final PinchingFaceActivity activity;

    public DeformRedoTask(PinchingFaceActivity pinchingFaceActivity) {
        this.activity = pinchingFaceActivity;
    }

    @Override
    public void run() {
        // Does nothing while the deform wrapper is not yet available.
        if(PinchingFaceActivity.getDeformWrapper(activity) != null) {
            CGEDeformFilterWrapper wrapper = PinchingFaceActivity.getDeformWrapper(activity);
            if (!wrapper.redo()) {
                // redo returned false, so no step was redone; View.post runs the toast on the UI
                // thread.
                PinchingFaceActivity.getSurfaceView(activity).post(new RedoEmptyNotifier(this));
            } else {
                PinchingFaceActivity.getSurfaceView(activity).requestRender();
            }
        }
    }
}
