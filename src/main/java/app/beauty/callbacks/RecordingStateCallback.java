/*
 * Reports whether video recording started, and on success passes the current video path and
 * lastVideoPath to FileUtil.saveTextContent. Either way it sets canRecord back to true, so a
 * failed start does not leave the record button locked.
 */
package app.beauty.callbacks;

import android.support.design.widget.Snackbar;

import com.beldenia.beautycamera.activity.CameraActivity1;

import org.wysaid.myUtils.FileUtil;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class RecordingStateCallback implements CameraRecordGLSurfaceView.StartRecordingCallback {
    public final RecordButtonClickListener owner;
    public RecordingStateCallback(RecordButtonClickListener owner) { this.owner = owner; }
    @Override public void startRecordingOver(boolean success) {
        if (success) {
            Snackbar.make(CameraActivity1.getCameraLayout(owner.activity), "Start recording", -1).show();
            FileUtil.saveTextContent(CameraActivity1.getCurrentPath(owner.activity), CameraActivity1.lastVideoPath);
        } else {
            Snackbar.make(CameraActivity1.getCameraLayout(owner.activity), "Start recording failed", -1).show();
        }
        CameraActivity1.setCanRecord(owner.activity, true);
    }
}
