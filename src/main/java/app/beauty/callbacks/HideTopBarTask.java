/*
 * Instantly hides the share screen's top bar by moving it up by its own height and making it
 * transparent.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.ShareActivity;

public class HideTopBarTask implements Runnable {
    public final ShareActivity activity;

    public HideTopBarTask(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The negative offset moves the bar upward, mirroring the bottom bar's positive one.
        this.activity.mRelTop.setTranslationY((float) (-this.activity.mRelTop.getHeight()));
        this.activity.mRelTop.setAlpha(0.0f);
    }
}
