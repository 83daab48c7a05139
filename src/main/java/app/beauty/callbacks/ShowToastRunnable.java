package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;

import org.wysaid.myUtils.MsgUtil;

/**
 * Holds the activity and message so the MsgUtil.toastMsg call can be posted as a Runnable.
 */
public class ShowToastRunnable implements Runnable {
    public final CameraActivity cameraActivity;
    public final String message;

    public ShowToastRunnable(CameraActivity cameraActivity, String message) {
        this.cameraActivity = cameraActivity;
        this.message = message;
    }

    @Override
    public void run() {
        MsgUtil.toastMsg(this.cameraActivity, this.message);
    }
}
