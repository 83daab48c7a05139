/*
 * Maps seek bar movement straight onto the GL view's filter intensity. fromUser is ignored, so
 * both user drags and changes made in code apply.
 */
package app.beauty.callbacks;

import android.widget.SeekBar;

import com.beldenia.beautycamera.activity.FliterActivity;

public class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FliterActivity filterActivity;

    public FilterSeekBarListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 100, so a bar with max 100 gives 0.0 to 1.0; for example, 75
        // becomes 0.75.
        FliterActivity.getGlView(filterActivity).setFilterIntensity((float) progress / 100.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
