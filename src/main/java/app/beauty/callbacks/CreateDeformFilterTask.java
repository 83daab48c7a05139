/*
 * Builds the deform filter for the face-editing screen, sized from the source bitmap, and attaches
 * it to the view's image handler. On failure the activity is left holding null.
 */
package app.beauty.callbacks;

import android.util.Log;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.nativePort.CGEImageHandler;

public class CreateDeformFilterTask implements Runnable {
    public final DeformSurfaceCallback host;
    public CreateDeformFilterTask(DeformSurfaceCallback host) { this.host = host; }
    @Override public void run() {
        int w = PinchingFaceActivity.getSourceBitmap(host.activity).getWidth();
        int h = PinchingFaceActivity.getSourceBitmap(host.activity).getHeight();
        // Limit the mesh size to 1280 on the longer side
        float scale = Math.min(1280.0f / w, 1280.0f / h);
        // The size is only ever reduced: 2560x1920 gives scale 0.5 and becomes 1280x960, while
        // 800x600 gives 1.6 and keeps its size.
        if (scale < 1.0f) {
            w = (int)(w * scale);
            h = (int)(h * scale);
        }
        CGEDeformFilterWrapper wrapper = new CGEDeformFilterWrapper(w, h, 10.0f);
        // A zero native address means creation failed, so the wrapper is released and null is
        // stored, which makes the other tasks skip their work.
        if (wrapper.getNativeAddress() == 0L) {
            wrapper.release(true);
            wrapper = null;
            Log.e("libCGE_java", "CGEDeformFilterWrapper.create failed!");
        }
        PinchingFaceActivity.setDeformWrapper(host.activity, wrapper);
        CGEDeformFilterWrapper dw = PinchingFaceActivity.getDeformWrapper(host.activity);
        if (dw != null) {
            dw.setUndoSteps(200);
            CGEImageHandler ih = PinchingFaceActivity.getSurfaceView(host.activity).getImageHandler();
            ih.setFilterWithAddres(PinchingFaceActivity.getDeformWrapper(host.activity).getNativeAddress());
            ih.processFilters();
        }
    }
}
