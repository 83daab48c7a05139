/*
 * Click handler for the camera screen's switch button; the camera view does all of the switching.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Switches between the front and back camera.
 */
public class SwitchCameraClickListener implements View.OnClickListener {
    public final CameraActivity cameraActivity;

    public SwitchCameraClickListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        cameraActivity.cameraView.switchCamera();
    }
}
