/*
 * Connects a visibility-style target to saving on the face-deform screen: getResultBitmap hands
 * the rendered image to PhotoSaveCallback2, which writes and announces the file.
 */
package app.beauty.callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.camera.VisibilityTarget;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.PinchingFaceActivity;

/**
 * show starts the save through the image view, while hide only shows the save-permission tip.
 */
public class SavePermissionHandler implements VisibilityTarget {
    public final PinchingFaceActivity activity;

    public SavePermissionHandler(PinchingFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // A new callback is created on each call and holds this handler, so the callback can reach
        // the activity.
        PinchingFaceActivity.getSurfaceView(this.activity).getResultBitmap(new PhotoSaveCallback2(this));
    }

    @Override
    public void hide() {
        Activity activity = this.activity;
        // The tip text comes from a string resource and is shown for the short toast duration.
        Toast.makeText(activity, activity.getString(R.string.permission_save_tip), Toast.LENGTH_SHORT).show();
    }
}
