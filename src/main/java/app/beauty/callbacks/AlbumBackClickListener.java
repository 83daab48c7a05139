/*
 * Click handler that finishes the held album activity on any click of the view it is set on.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;

public class AlbumBackClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public AlbumBackClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
