/*
 * On its first run only, moves the panel layout down by the filter view's height and saves that
 * height as the panel offset used to hide it; every run increments resumeCount.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class ExpandPanelTask implements Runnable {
    public final CameraActivity1 activity;
    public ExpandPanelTask(CameraActivity1 activity) { this.activity = activity; }
    @Override public void run() {
        if (activity.resumeCount == 0) {
            CameraActivity1.getAnimLayout(activity).setTranslationY(CameraActivity1.getFilterView(activity).getHeight());
            CameraActivity1.setPanelOffset(activity,CameraActivity1.getFilterView(activity).getHeight());
        }
        activity.resumeCount++;
    }
}
