/*
 * VisibilityTarget for saving a face edit. show() asks the view for the result bitmap and saves it
 * through PhotoSaveCallback, while hide() only shows a short toast with the save permission tip.
 */
package app.beauty.callbacks;

import android.widget.Toast;

import app.camera.VisibilityTarget;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.PinchingFaceActivity;

public class PinchingPermissionCallback implements VisibilityTarget {
    public final PinchingFaceActivity activity;
    public PinchingPermissionCallback(PinchingFaceActivity activity) { this.activity = activity; }
    @Override public void show() {
        PinchingFaceActivity.getSurfaceView(activity).getResultBitmap(new PhotoSaveCallback(this));
    }
    @Override public void hide() {
        Toast.makeText(activity, activity.getString(R.string.permission_save_tip), 0).show();
    }
}
