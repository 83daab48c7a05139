/*
 * Turns touches on the face-editing view into deform steps. A move queues a DeformStepTask with
 * the current and previous points, a press records a starting state when nothing can be undone
 * yet, and a release after any change queues an undo step. The moved flag is set by DeformStepTask
 * and cleared here.
 */
package app.beauty.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.texUtils.TextureRenderer;

public class DeformTouchListener implements View.OnTouchListener {
    public final PinchingFaceActivity activity;
    public boolean moved;
    public float lastX;
    public float lastY;
    public DeformTouchListener(PinchingFaceActivity activity) {
        this.activity = activity;
        moved = false;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Before the filter exists the touch is not consumed, so no gesture is tracked.
        if(PinchingFaceActivity.getDeformWrapper(activity) == null)
            return false;
        TextureRenderer.Viewport vp = PinchingFaceActivity.getSurfaceView(activity).getRenderViewport();
        float w = vp.width;
        float h = vp.height;
        // Touch position relative to the render viewport
        float inx = event.getX() - vp.x;
        float iny = event.getY() - vp.y;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The bar is reset with its listener removed, so setting it to 0 does not queue an
                // ApplyIntensityTask.
                if (PinchingFaceActivity.getIntensitySeekBar(activity).getProgress() != 0) {
                    PinchingFaceActivity.getIntensitySeekBar(activity).setOnSeekBarChangeListener(null);
                    PinchingFaceActivity.getIntensitySeekBar(activity).setProgress(0);
                    PinchingFaceActivity.getIntensitySeekBar(activity).setOnSeekBarChangeListener(activity.intensityListener);
                }
                PinchingFaceActivity.getSurfaceView(activity).flush(true, new DeformStepTask(this, inx, iny, w, h, lastX, lastY));
                // Stored after queuing so that the next task receives this point as rx and ry.
                lastX = inx;
                lastY = iny;
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = inx;
                lastY = iny;
                // Records the current state only when there is nothing to undo yet, for example
                // before the first stroke.
                if (!PinchingFaceActivity.getDeformWrapper(activity).canUndo()) {
                    PinchingFaceActivity.getDeformWrapper(activity).pushDeformStep();
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    moved = false;
                    PinchingFaceActivity.getSurfaceView(activity).queueEvent(new PushUndoStepTask(this));
                }
            default:
                break;
        }
        // Consuming the press is what keeps the move and release events coming.
        return true;
    }
}
