package app.beauty.callbacks;

import android.util.Log;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

public class PushUndoStepTask implements Runnable {
    public final DeformTouchListener host;
    public PushUndoStepTask(DeformTouchListener host) { this.host = host; }
    @Override
    public void run() {
        if (PinchingFaceActivity.getDeformWrapper(host.activity) != null) {
            PinchingFaceActivity.getDeformWrapper(host.activity).pushDeformStep();
            Log.i("libCGE_java", "Init undo status...");
        }
    }
}
