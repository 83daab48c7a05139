/*
 * Instantly hides the share screen's bottom bar by moving it down by its own height and making it
 * fully transparent.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.ShareActivity;

public class HideBottomBarTask implements Runnable {
    public final ShareActivity activity;

    public HideBottomBarTask(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the measured height, which is zero until layout has run.
        this.activity.mLinFucation.setTranslationY((float) this.activity.mLinFucation.getHeight());
        this.activity.mLinFucation.setAlpha(0.0f);
    }
}
