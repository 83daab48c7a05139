package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;

import d.f.b.b.e.a.TX;

/**
 * Holds the activity and message so the TX.a call can be posted as a Runnable.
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
        TX.a(this.cameraActivity, this.message);
    }
}
