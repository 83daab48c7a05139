/*
 * Applies one step of a finger drag to the deform mesh. It carries the touch point, the viewport
 * size and the previous point, and picks the operation from the activity's mode ordinal, also
 * passing the surface width and height.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

public class DeformStepTask implements Runnable {
    public final DeformTouchListener host;
    /**
     * x and y are the current touch point relative to the viewport, w and h are the viewport size,
     * and rx and ry are the previous point.
     */
    public final float x;
    public final float y;
    public final float w;
    public final float h;
    public final float rx;
    public final float ry;
    public DeformStepTask(DeformTouchListener host, float x, float y, float w, float h, float rx, float ry) {
        this.host = host;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.rx = rx;
        this.ry = ry;
    }
    @Override public void run() {
        if(PinchingFaceActivity.getDeformWrapper(host.activity) == null)
            return;
        // 0: restore, 1: forward warp, 2: bloat, 3: wrinkle
        switch (host.activity.mode.ordinal()) {
            case 0:
                PinchingFaceActivity.getDeformWrapper(host.activity).restoreWithPoint(x, y, w, h,
                        PinchingFaceActivity.getSurfaceWidth(host.activity), PinchingFaceActivity.getSurfaceHeight(host.activity));
                break;
            case 1:
                // Forward warp is the only operation that also takes the previous point.
                PinchingFaceActivity.getDeformWrapper(host.activity).forwardDeform(rx, ry, x, y, w, h,
                        PinchingFaceActivity.getSurfaceWidth(host.activity), PinchingFaceActivity.getSurfaceHeight(host.activity));
                break;
            case 2:
                PinchingFaceActivity.getDeformWrapper(host.activity).bloatDeform(x, y, w, h,
                        PinchingFaceActivity.getSurfaceWidth(host.activity), PinchingFaceActivity.getSurfaceHeight(host.activity));
                break;
            case 3:
                PinchingFaceActivity.getDeformWrapper(host.activity).wrinkleDeform(x, y, w, h,
                        PinchingFaceActivity.getSurfaceWidth(host.activity), PinchingFaceActivity.getSurfaceHeight(host.activity));
                break;
        }
        // Set even when the ordinal matches no case; DeformTouchListener reads it on release to
        // decide whether to record an undo step.
        host.moved = true;
    }
}
