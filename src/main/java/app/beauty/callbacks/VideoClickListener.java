/*
 * Mode toggle for the camera screen: each click flips canShoot, which ShutterClickListener reads
 * to choose between taking a picture and recording, and then announces the new mode in a snackbar.
 */
package app.beauty.callbacks;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Switches the shutter between photo mode (canShoot true) and video mode, and shows the mode on
 * the shutter and on the video button.
 */
public class VideoClickListener implements View.OnClickListener {
    public final CameraActivity cameraActivity;
    /**
     * The video button is passed in rather than looked up, so its icon can be swapped on each
     * toggle.
     */
    public final ImageView videoBtn;

    public VideoClickListener(CameraActivity cameraActivity, ImageView videoBtn) {
        this.cameraActivity = cameraActivity;
        this.videoBtn = videoBtn;
    }

    @Override
    public void onClick(View v) {
        if (cameraActivity.canShoot) {
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(CameraActivity.getCameraLayout(cameraActivity), "Switch to recording mode", -1).show();
            cameraActivity.canShoot = false;
            // Video mode shows the circle icon, the same one ShutterClickListener puts back when a
            // recording ends, so an idle recorder always looks the same.
            cameraActivity.takePicButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.recond_select_circle));
            videoBtn.setImageDrawable(cameraActivity.getDrawable(R.drawable.icon_video_selected));
        } else {
            Snackbar.make(CameraActivity.getCameraLayout(cameraActivity), "Switch to photo mode", -1).show();
            cameraActivity.canShoot = true;
            // Photo mode shows a different icon from the two recording icons, so the shutter
            // always shows which mode is active.
            cameraActivity.takePicButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.select_circle));
            videoBtn.setImageDrawable(cameraActivity.getDrawable(R.drawable.icon_video));
        }
    }
}
