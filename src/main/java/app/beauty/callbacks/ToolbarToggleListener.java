/*
 * Toggles the share screen's top and bottom bars on each image tap, either animating them back
 * into place or sliding them off screen and fading them out.
 */
package app.beauty.callbacks;

import android.view.View;

public class ToolbarToggleListener implements View.OnClickListener {
    public final SharePagerAdapter adapter;

    public ToolbarToggleListener(SharePagerAdapter sharePagerAdapter) {
        this.adapter = sharePagerAdapter;
    }

    @Override
    public void onClick(View view) {
        // XOR with true flips the flag, and the new value picks the branch.
        this.adapter.activity.barsVisible = (this.adapter.activity.barsVisible ^ true);
        if (this.adapter.activity.barsVisible) {
            this.adapter.activity.mRelTop.animate().translationY(0.0f).alpha(1.0f).start();
            this.adapter.activity.mLinFucation.animate().translationY(0.0f).alpha(1.0f).start();
            return;
        }
        // The offsets use the bars' own heights, as the hide tasks do: the top bar moves up and
        // the bottom bar moves down.
        this.adapter.activity.mRelTop.animate().translationY((float) (-this.adapter.activity.mRelTop.getHeight())).alpha(0.0f).start();
        this.adapter.activity.mLinFucation.animate().translationY((float) this.adapter.activity.mLinFucation.getHeight()).alpha(0.0f).start();
    }
}
