/*
 * Permission result target for MainActivity's crop entry; a permission request such as
 * PhotoActions.askStorageAccess calls show or hide.
 */
package app.beauty.callbacks;

import android.widget.Toast;

import app.camera.VisibilityTarget;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.MainActivity;

/**
 * Answer to the storage permission for cropping: show opens the picture chooser with request 54,
 * hide shows the permission tip.
 */
public class CropPhotoCallback implements VisibilityTarget {
    public final MainActivity activity;

    public CropPhotoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // Request code 54 sets this pick apart from the other chooser request codes here, such as
        // 1 in AlbumClickListener.
        activity.pickImage(54);
    }

    @Override
    public void hide() {
        Toast.makeText(activity, activity.getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
    }
}
