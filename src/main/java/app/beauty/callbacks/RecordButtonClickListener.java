/*
 * Shutter button handler: in shooting mode it takes a still picture handled by
 * CapturePhotoCallback, and otherwise it starts or stops video recording. canRecord is cleared on
 * each start or stop and set again by RecordingStateCallback or RecordStopCallback, so presses in
 * between are logged and ignored.
 */
package app.beauty.callbacks;

import android.util.Log;
import android.view.View;

import app.camera.MediaFiles;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.CameraActivity1;

public class RecordButtonClickListener implements View.OnClickListener {
    public final CameraActivity1 activity;
    public RecordButtonClickListener(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // When canShoot is true a press takes a still picture; otherwise it starts or stops video.
        if(CameraActivity1.getCanShoot(activity)) {
            CameraActivity1.getCameraView(activity).takePicture(new CapturePhotoCallback(this), null, CameraActivity1.getCurrentConfig(activity), 1.0f, true);
        }else {
            if (!CameraActivity1.getCanRecord(activity)) {
                Log.e("libCGE_java", "Please wait for the call...");
                return;
            }
            // Cleared before the call so that a second tap cannot start or stop recording twice
            // while the camera view is still working.
            CameraActivity1.setCanRecord(activity, false);
            if(!CameraActivity1.getCameraView(activity).isRecording()){
                CameraActivity1.getTakePicButton(activity).setImageDrawable(activity.getDrawable(R.drawable.recond_select_rectangle));
                Log.i("libCGE_java", "Start recording...");
                // Each recording gets a fresh video file path, which the stop branch later
                // reports.
                CameraActivity1.setCurrentPath(activity, MediaFiles.createVideoFile().getAbsolutePath());
                CameraActivity1.getCameraView(activity).startRecording(CameraActivity1.getCurrentPath(activity), new RecordingStateCallback(this));
            }else{
                // The message and the icon change happen at once, while canRecord stays false
                // until endRecording reports back.
                CameraActivity1.showMessage(activity, "Recorded as: " + CameraActivity1.getCurrentPath(activity));
                CameraActivity1.getTakePicButton(activity).setImageDrawable(activity.getDrawable(R.drawable.recond_select_circle));
                CameraActivity1.getCameraView(activity).endRecording(new RecordStopCallback(this));
            }
        }
    }
}
