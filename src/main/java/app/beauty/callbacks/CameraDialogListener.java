package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Every dialog action goes to checkVipUnlock, and the button pressed is never checked.
 */
public class CameraDialogListener implements d.a.a.h_2.k {

    public final CameraActivity cameraActivity;

    public CameraDialogListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void a(d.a.a.h_2 dialog, d.a.a.b_2 dialogAction) {
        cameraActivity.checkVipUnlock();
    }
}
