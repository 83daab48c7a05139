/*
 * Click handler that calls switchCamera on the camera view, whichever view was clicked.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class FilterStopClickListener implements View.OnClickListener {
    public final CameraActivity1 activity;
    public FilterStopClickListener(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        CameraActivity1.getCameraView(activity).switchCamera();
    }
}
