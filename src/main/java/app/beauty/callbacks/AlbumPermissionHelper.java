package app.beauty.callbacks;

import android.widget.Toast;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.AlbumActivity;

import app.camera.VisibilityTarget;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * show starts loading the album and hands the results to AlbumLoadObserver; hide only shows the
 * permission tip as a short toast.
 */
public class AlbumPermissionHelper implements VisibilityTarget {

    public final AlbumActivity albumActivity;

    public AlbumPermissionHelper(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void show() {
        AlbumLoadSubscriber subscriber = new AlbumLoadSubscriber(this);
        // Subscription work runs on the first scheduler below, and results are observed on the
        // second.
        Observable.create(subscriber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlbumLoadObserver(this));
    }

    @Override
    public void hide() {
        Toast.makeText(albumActivity, albumActivity.getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
    }
}
