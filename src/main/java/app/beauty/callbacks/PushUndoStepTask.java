/*
 * Records the current deformation as an undo step after a stroke, when DeformTouchListener queues
 * it on release. It does nothing and logs nothing when no deform filter exists.
 */
package app.beauty.callbacks;

import android.util.Log;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public class PushUndoStepTask implements Runnable {
    public final DeformTouchListener host;
    public PushUndoStepTask(DeformTouchListener host) { this.host = host; }
    @Override
    public void run() {
        if (PinchingFaceActivity.getDeformWrapper(host.activity) != null) {
            CGEDeformFilterWrapper wrapper = PinchingFaceActivity.getDeformWrapper(host.activity);
            wrapper.pushDeformStep();
            Log.i("libCGE_java", "Init undo status...");
        }
    }
}
