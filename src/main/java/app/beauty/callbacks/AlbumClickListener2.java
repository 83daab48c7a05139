package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;
import com.beldenia.beautycamera.activity.AlbumActivity_ViewBinding;

import c.a.b_2;

/**
 * Passes the clicked view to AlbumActivity.onViewClicked; the binding is ignored.
 */
public class AlbumClickListener2 extends b_2 {

    public final AlbumActivity albumActivity;

    public AlbumClickListener2(AlbumActivity_ViewBinding albumActivity_ViewBinding, AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void a(View view) {
        this.albumActivity.onViewClicked(view);
    }
}
