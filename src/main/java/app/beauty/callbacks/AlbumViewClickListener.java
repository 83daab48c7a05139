/*
 * Forwards a click on a bound album view to AlbumActivity.onViewClicked, passing the view so the
 * activity can tell which control was tapped; the base class calls doClick and suppresses quick
 * repeat clicks.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;
import com.beldenia.beautycamera.activity.AlbumActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbumViewClickListener extends DebouncingOnClickListener {

    public final AlbumActivity albumActivity;

    /**
     * The binding argument is not stored; only the activity is needed to route the click.
     */
    public AlbumViewClickListener(AlbumActivity_ViewBinding albumActivity_ViewBinding, AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void doClick(View view) {
        this.albumActivity.onViewClicked(view);
    }
}
