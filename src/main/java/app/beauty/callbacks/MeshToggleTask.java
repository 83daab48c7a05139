/*
 * Flips whether the deform mesh is drawn, then asks the view to redraw.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public class MeshToggleTask implements Runnable {
    public final PinchingFaceActivity activity;
    public MeshToggleTask(PinchingFaceActivity activity) { this.activity = activity; }
    @Override public void run() {
        // Returning before the flip keeps meshVisible unchanged when there is no filter to show
        // the mesh on.
        if (PinchingFaceActivity.getDeformWrapper(activity) == null) return;
        activity.meshVisible = !activity.meshVisible;
        CGEDeformFilterWrapper wrapper = PinchingFaceActivity.getDeformWrapper(activity);
        wrapper.showMesh(activity.meshVisible);
        PinchingFaceActivity.getSurfaceView(activity).requestRender();
    }
}
