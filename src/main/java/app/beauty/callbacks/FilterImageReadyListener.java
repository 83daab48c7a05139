/*
 * When the image GL surface has been created, loads the activity's bitmap into it and applies the
 * current filter config. Both values are read through the activity's static getters at that
 * moment.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.FliterActivity;

import org.wysaid.view.ImageGLSurfaceView;

public class FilterImageReadyListener implements ImageGLSurfaceView.OnSurfaceCreatedCallback {
    public final FliterActivity filterActivity;

    public FilterImageReadyListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void surfaceCreated() {
        FliterActivity.getGlView(filterActivity).setImageBitmap(FliterActivity.getBitmap(filterActivity));
        FliterActivity.getGlView(filterActivity).setFilterWithConfig(FliterActivity.getCurrentConfig(filterActivity));
    }
}
