/*
 * Click handler for the camera screen's last-picture thumbnail that launches the album screen.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;
import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Opens the album on top of the camera screen.
 */
public class LastPicClickListener implements View.OnClickListener {
    public final CameraActivity cameraActivity;

    public LastPicClickListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        // The camera screen is not finished here, so it stays in the back stack and Back returns
        // to it.
        cameraActivity.startActivity(new Intent(cameraActivity, AlbumActivity.class));
    }
}
