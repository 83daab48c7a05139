/*
 * Rewarded ad load callback that ignores the activity passed in and does nothing on either a
 * successful or a failed load.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity1;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class EmptyAdListener extends RewardedAdLoadCallback {
    public EmptyAdListener(CameraActivity1 activity) { }
    @Override public void onRewardedAdLoaded() { }
    @Override public void onRewardedAdFailedToLoad(int code) { }
}
