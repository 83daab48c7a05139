/*
 * Undoes the last face-deform step and re-renders, or shows a toast saying there is nothing left
 * to undo.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public class DeformUndoTask implements Runnable {
    public final PinchingFaceActivity activity;

    public DeformUndoTask(PinchingFaceActivity pinchingFaceActivity) {
        this.activity = pinchingFaceActivity;
    }

    @Override
    public void run() {
        // Skips everything while the deform wrapper is not yet available.
        if (PinchingFaceActivity.getDeformWrapper(this.activity) != null) {
            CGEDeformFilterWrapper wrapper = PinchingFaceActivity.getDeformWrapper(this.activity);
            if (!wrapper.undo()) {
                // undo returned false, so nothing changed; View.post runs the toast on the UI
                // thread.
                PinchingFaceActivity.getSurfaceView(this.activity).post(new UndoEmptyNotifier(this));
            } else {
                PinchingFaceActivity.getSurfaceView(this.activity).requestRender();
            }
        }
    }
}
