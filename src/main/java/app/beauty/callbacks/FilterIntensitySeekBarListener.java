/*
 * Maps the seek bar to the live camera filter intensity on every change, whether user-made or not,
 * as progress divided by 100, so 75 sets 0.75f. Touch start and stop are ignored.
 */
package app.beauty.callbacks;

import android.widget.SeekBar;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class FilterIntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CameraActivity1 activity;
    public FilterIntensitySeekBarListener(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CameraActivity1.getCameraView(activity).setFilterIntensity(progress / 100.0f);
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
