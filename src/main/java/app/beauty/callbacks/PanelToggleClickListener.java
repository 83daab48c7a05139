package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class PanelToggleClickListener implements View.OnClickListener {
    public final CameraActivity1 activity;
    public PanelToggleClickListener(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // isLoading means open. The animator keeps its listener for later opens, which is why the
        // hide listener rechecks it.
        activity.isLoading = !activity.isLoading;
        CameraActivity1.getFilterView(activity).setVisibility(View.VISIBLE);
        (activity.isLoading? CameraActivity1.getAnimLayout(activity).animate().translationY(0.0f)
                : CameraActivity1.getAnimLayout(activity).animate().translationY(CameraActivity1.getSelectedIndex(activity))
                .setListener(new PanelHideAnimatorListener(this)))
                .start();
    }
}
