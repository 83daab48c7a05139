package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;
import com.beldenia.beautycamera.activity.AlbumActivity_ViewBinding;

import c.a.b_2;

/**
 * Passes the clicked view to AlbumActivity.onViewClicked; the binding argument is not kept.
 */
public class AlbumViewClickListener extends b_2 {

    public final AlbumActivity albumActivity;

    public AlbumViewClickListener(AlbumActivity_ViewBinding albumActivity_ViewBinding, AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void a(View view) {
        this.albumActivity.onViewClicked(view);
    }
}
