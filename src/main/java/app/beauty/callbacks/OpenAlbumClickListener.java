/*
 * Click handler on the camera screen that starts the album activity with an explicit intent; the
 * camera activity itself is not finished.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;
import com.beldenia.beautycamera.activity.CameraActivity1;

public class OpenAlbumClickListener implements View.OnClickListener {
    public final CameraActivity1 activity;

    public OpenAlbumClickListener(CameraActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, AlbumActivity.class));
    }
}
