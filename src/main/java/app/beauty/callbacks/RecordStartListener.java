/*
 * When the recording surface reports that recording has ended, sets the camera activity's
 * canRecord flag back to true. The shutter listener holding this callback supplies the activity.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;

import org.wysaid.view.CameraRecordGLSurfaceView;

public class RecordStartListener implements CameraRecordGLSurfaceView.EndRecordingCallback {
    public final ShutterClickListener recordHolder;

    public RecordStartListener(ShutterClickListener recordHolder) {
        this.recordHolder = recordHolder;
    }

    @Override
    public void endRecordingOK() {
        CameraActivity.setCanRecord(this.recordHolder.cameraActivity, true);
    }
}
