/*
 * Receives the result of the album scan and, on each emitted list, asks the album activity reached
 * through the helper to build its grid.
 */
package app.beauty.callbacks;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.beldenia.beautycamera.activity.AlbumActivity;

import java.util.List;

public class AlbumLoadObserver implements Observer<List> {
    public final AlbumPermissionHelper owner;

    public AlbumLoadObserver(AlbumPermissionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable error) {
        Log.d("sfsafseaf", "error");
    }

    @Override
    public void onSubscribe(Disposable b) {

    }

    @Override
    public void onNext(List photoPaths) {
        // The emitted list is not passed on; initGrid receives only the activity.
        AlbumActivity.initGrid(this.owner.albumActivity);
    }

    @Override
    public void onComplete() {

    }
}
