/*
 * Toggles the filter panel by flipping panelOpen and making the filter view visible. It then
 * slides the layout to 0 to open, or down to the stored panel offset to close, where
 * PanelHideAnimatorListener hides the view at the end.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class PanelToggleClickListener implements View.OnClickListener {
    public final CameraActivity1 activity;
    public PanelToggleClickListener(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // The animator keeps its listener for later opens, which is why the
        // hide listener rechecks it.
        activity.panelOpen = !activity.panelOpen;
        // Made visible first so that an opening slide can be seen even after a hide left the view
        // invisible.
        CameraActivity1.getFilterView(activity).setVisibility(View.VISIBLE);
        (activity.panelOpen? CameraActivity1.getAnimLayout(activity).animate().translationY(0.0f)
                : CameraActivity1.getAnimLayout(activity).animate().translationY(CameraActivity1.getPanelOffset(activity))
                .setListener(new PanelHideAnimatorListener(this)))
                .start();
    }
}
