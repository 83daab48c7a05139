/*
 * Load callback for the rewarded ad that ignores the result; the camera activity argument is
 * dropped.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load listener of the rewarded ad; both callbacks do nothing.
 */
public class PurchaseListener extends RewardedAdLoadCallback {
    public PurchaseListener(CameraActivity cameraActivity) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    /**
     * The error code is discarded, so a failed load leaves no log entry.
     */
    @Override
    public void onRewardedAdFailedToLoad(int code) {
    }
}
