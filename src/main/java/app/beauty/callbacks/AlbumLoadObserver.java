package app.beauty.callbacks;

import android.util.Log;

import com.beldenia.beautycamera.activity.AlbumActivity;

import java.util.List;

/**
 * Rebuilds the album grid once the scan delivers. Errors are only logged, and the delivered list
 * is ignored.
 */
public class AlbumLoadObserver implements e.a.g_2<List> {
    public final AlbumPermissionHelper owner;

    public AlbumLoadObserver(AlbumPermissionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(Throwable error) {
        Log.d("sfsafseaf", "error");
    }

    @Override
    public void a(e.a.b.b_2 b) {

    }

    @Override
    public void a(List photoPaths) {
        AlbumActivity.initGrid(this.owner.albumActivity);
    }

    @Override
    public void onComplete() {

    }
}
