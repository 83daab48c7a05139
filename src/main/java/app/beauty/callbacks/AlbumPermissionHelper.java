package app.beauty.callbacks;

import android.widget.Toast;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.AlbumActivity;

import app.camera.VisibilityTarget;
import d.f.b.b.e.a.TX;

/**
 * show2 starts loading the album and hands the results to AlbumLoadObserver; hide only shows the
 * permission tip as a short toast.
 */
public class AlbumPermissionHelper implements VisibilityTarget {

    public final AlbumActivity albumActivity;

    public AlbumPermissionHelper(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void show2() {
        AlbumLoadSubscriber subscriber = new AlbumLoadSubscriber(this);
        e.a.e.b.i_2.a(subscriber, "source is null");
        // Subscription work runs on the first scheduler below, and results are observed on the
        // second.
        e.a.b_2 observable = TX.a(new e.a.e.e.a.d_2(subscriber));
        // Each scheduler goes through its hook when one is installed
        e.a.i_2 workScheduler = e.a.g.e_2.a;
        e.a.d.c_2 workHook = TX.k;
        e.a.b_2 subscribed = observable.b(workHook != null ? (e.a.i_2) TX.b(workHook, workScheduler) : workScheduler);
        e.a.i_2 resultScheduler = e.a.a.a.b_2.a;
        // A missing result scheduler fails here, before any hook is given it.
        if (resultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        e.a.d.c_2 resultHook = TX.d_4;
        subscribed.a(resultHook != null ? (e.a.i_2) TX.a(resultHook, resultScheduler) : resultScheduler)
                .a(new AlbumLoadObserver(this));
    }

    @Override
    public void hide() {
        Toast.makeText(albumActivity, albumActivity.getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
    }
}
