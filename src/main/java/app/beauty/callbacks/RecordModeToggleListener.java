/*
 * Toggles the camera screen between photo and recording mode on each click. It flips the
 * activity's canShoot flag, shows a short snackbar, and swaps the shutter and mode icons to match.
 */
package app.beauty.callbacks;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.CameraActivity1;

/**
 * canShoot true means photo mode, so a click while it is true switches to recording and clears it.
 */
public class RecordModeToggleListener implements View.OnClickListener {

    public final CameraActivity1 activity;
    public final ImageView modeIcon;

    public RecordModeToggleListener(CameraActivity1 activity, ImageView modeIcon) {
        this.activity = activity;
        this.modeIcon = modeIcon;
    }

    @Override
    public void onClick(View v) {
        // Each branch only chooses the target view, the context and the drawable; the single
        // setImageDrawable after the if applies them.
        ImageView imageView;
        Activity activity;
        int drawable;
        if (CameraActivity1.getCanShoot(this.activity)) {
            // A duration of -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(CameraActivity1.getCameraLayout(this.activity), "Switch to recording mode", -1).show();
            CameraActivity1.setCanShoot(this.activity, false);
            // In recording mode the shutter shows the recording ring and the mode icon shows its
            // selected video drawable.
            CameraActivity1.getTakePicButton(this.activity).setImageDrawable(this.activity.getDrawable(R.drawable.recond_select_circle));
            imageView = this.modeIcon;
            activity = this.activity;
            drawable = R.drawable.icon_video_selected;
        } else {
            Snackbar.make(CameraActivity1.getCameraLayout(this.activity), "Switch to photo mode", -1).show();
            CameraActivity1.setCanShoot(this.activity, true);
            CameraActivity1.getTakePicButton(this.activity).setImageDrawable(this.activity.getDrawable(R.drawable.select_circle));
            imageView = this.modeIcon;
            activity = this.activity;
            // Going back to photo mode restores the plain video icon and the photo shutter ring.
            drawable = R.drawable.icon_video;
        }
        imageView.setImageDrawable(activity.getDrawable(drawable));
    }
}
