package app.beauty.callbacks;

import android.support.v4.view.ViewPager;

import com.beldenia.beautycamera.activity.ShareActivity;

/**
 * Both page callbacks are empty, so page changes here trigger nothing.
 */
public class SharePageChangeListener implements ViewPager.f_2 {
    public final ShareActivity activity;

    public SharePageChangeListener(ShareActivity activity) {
        this.activity = activity;
    }

    public void a(int position) {
    }

    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }
}
