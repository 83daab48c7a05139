package app.beauty.callbacks;

import android.support.design.widget.Snackbar;

import com.beldenia.beautycamera.activity.CameraActivity;

import org.wysaid.myUtils.FileUtil;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class RecordStateListener implements CameraRecordGLSurfaceView.StartRecordingCallback {
    public final ShutterClickListener recordHolder;

    public RecordStateListener(ShutterClickListener recordHolder) {
        this.recordHolder = recordHolder;
    }

    /**
     * On true, recording starts and its path is written into lastVideoPath. False only
     * shows the failure. canRecord is set back to true either way.
     */
    @Override
    public void startRecordingOver(boolean success) {
        if (success) {
            Snackbar.make(CameraActivity.getCameraLayout(this.recordHolder.cameraActivity), "Start recording", -1).show();
            FileUtil.saveTextContent(CameraActivity.getCurrentPath(this.recordHolder.cameraActivity), CameraActivity.lastVideoPath);
        } else {
            Snackbar.make(CameraActivity.getCameraLayout(this.recordHolder.cameraActivity), "Start recording failed", -1).show();
        }
        CameraActivity.setCanRecord(this.recordHolder.cameraActivity, true);
    }
}
