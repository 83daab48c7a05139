package app.beauty.callbacks;

import android.support.v4.view.ViewPager;

import com.beldenia.beautycamera.activity.ShareActivity;

/**
 * All three page callbacks are empty, so page changes here trigger nothing.
 */
public class SharePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ShareActivity activity;

    public SharePageChangeListener(ShareActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
