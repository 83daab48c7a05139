/*
 * Runs when a recording has finished ending and sets canRecord back to true so the button can
 * start a new recording.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity1;

import org.wysaid.view.CameraRecordGLSurfaceView;

public class RecordStopCallback implements CameraRecordGLSurfaceView.EndRecordingCallback {
    public final RecordButtonClickListener owner;
    public RecordStopCallback(RecordButtonClickListener owner) { this.owner = owner; }
    @Override public void endRecordingOK() { CameraActivity1.setCanRecord(owner.activity, true); }
}
