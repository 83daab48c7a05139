/*
 * Sends each change of the face-editing intensity bar to the GL side as an ApplyIntensityTask
 * through flush, but only once a deform filter exists. It does not check fromUser, so programmatic
 * changes are applied too.
 */
package app.beauty.callbacks;

import android.widget.SeekBar;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

public class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PinchingFaceActivity activity;
    public IntensitySeekBarListener(PinchingFaceActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (PinchingFaceActivity.getDeformWrapper(activity) != null) {
            PinchingFaceActivity.getSurfaceView(activity).flush(true, new ApplyIntensityTask(this, progress));
        }
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
