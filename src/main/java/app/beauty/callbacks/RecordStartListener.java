package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Only sets canRecord back to true, and has no other effect.
 */
public class RecordStartListener implements CameraRecordGLSurfaceView.b_2 {
    public final ShutterClickListener recordHolder;

    public RecordStartListener(ShutterClickListener recordHolder) {
        this.recordHolder = recordHolder;
    }

    @Override
    public void a() {
        CameraActivity.setCanRecord(this.recordHolder.cameraActivity, true);
    }
}
