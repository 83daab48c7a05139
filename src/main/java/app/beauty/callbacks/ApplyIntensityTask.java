/*
 * Restores the face deformation by a fraction taken from a seek bar value, for example progress 40
 * gives restoreWithIntensity(0.4f), and does nothing while no deform wrapper exists.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.nativePort.CGEDeformFilterWrapper;

public class ApplyIntensityTask implements Runnable {
    public final IntensitySeekBarListener owner;
    public final int progress;
    public ApplyIntensityTask(IntensitySeekBarListener owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }
    @Override public void run() {
        if (PinchingFaceActivity.getDeformWrapper(owner.activity) != null) {
            float value = progress / 100.0f;
            CGEDeformFilterWrapper dw = PinchingFaceActivity.getDeformWrapper(owner.activity);
            dw.restoreWithIntensity(value);
        }
    }
}
