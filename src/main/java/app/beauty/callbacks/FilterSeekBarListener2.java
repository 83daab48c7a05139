/*
 * Seek bar listener that sets the strength of the live camera filter directly from the slider
 * position.
 */
package app.beauty.callbacks;

import android.widget.SeekBar;

import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Maps progress 0-100 to filter intensity 0.0-1.0 on every change.
 */
public class FilterSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final CameraActivity cameraActivity;

    public FilterSeekBarListener2(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division keeps the fraction, e.g. progress 35 gives 0.35, where integer division
        // would give 0 for everything below 100. It runs for user drags and for changes made in
        // code alike.
        cameraActivity.cameraView.setFilterIntensity(progress / 100.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
