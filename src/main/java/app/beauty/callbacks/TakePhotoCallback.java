/*
 * Permission result target for MainActivity's take-photo entry: show starts CameraActivity1 (not
 * CameraActivity), and hide reports the refusal.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.widget.Toast;

import app.camera.VisibilityTarget;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.CameraActivity1;
import com.beldenia.beautycamera.activity.MainActivity;

/**
 * Answer to the camera permissions: show opens the camera screen, hide shows the permission tip.
 */
public class TakePhotoCallback implements VisibilityTarget {
    public final MainActivity activity;

    public TakePhotoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        activity.startActivity(new Intent(activity, CameraActivity1.class));
    }

    @Override
    public void hide() {
        // The tip is a short toast and nothing is retried, so the user must tap again to be asked
        // again.
        Toast.makeText(activity, activity.getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
    }
}
