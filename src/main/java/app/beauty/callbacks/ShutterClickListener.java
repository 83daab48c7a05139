/*
 * Shutter handler for the camera screen that branches on two flags the screen owns: canShoot
 * chooses photo or video, and canRecord blocks recording toggles until the previous one is
 * answered. Pictures go through CameraPhotoCallback, and video starts and stops through the two
 * record listeners; each of these is given this object.
 */
package app.beauty.callbacks;

import android.util.Log;
import android.view.View;

import app.camera.MediaFiles;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * In photo mode (canShoot) a press takes a picture with the current base filter. Otherwise it
 * starts or stops a video; canRecord stays false from a press until the start or stop callback
 * sets it again, and presses in between are ignored.
 */
public class ShutterClickListener implements View.OnClickListener {
    public final CameraActivity cameraActivity;

    public ShutterClickListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        if (cameraActivity.canShoot) {
            // The picture uses the screen's current filter config at full intensity 1.0; the
            // return keeps the video logic out of photo mode.
            cameraActivity.cameraView.takePicture(new CameraPhotoCallback(this), null, cameraActivity.mCurrentConfig, 1.0f, true);
            return;
        }
        if (!cameraActivity.canRecord) {
            Log.e("libCGE_java", "Please wait for the call...");
            return;
        }
        // Clearing the flag before starting or ending stops a second tap from sending another
        // start or stop while the camera is still busy.
        CameraActivity.setCanRecord(cameraActivity, false);
        if (!cameraActivity.cameraView.isRecording()) {
            cameraActivity.takePicButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.recond_select_rectangle));
            // The path is kept before starting, so the start callback can write it to lastVideoPath.
            cameraActivity.currentPath = MediaFiles.createVideoFile().getAbsolutePath();
            cameraActivity.cameraView.startRecording(cameraActivity.currentPath, new RecordStateListener(this));
        } else {
            // The message shows the path stored when this recording started.
            cameraActivity.showMessage("Recorded as: " + cameraActivity.currentPath);
            cameraActivity.takePicButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.recond_select_circle));
            cameraActivity.cameraView.endRecording(new RecordStartListener(this));
        }
    }
}
