/*
 * Load callback that ignores both outcomes: a failed load is not retried, a finished load is not
 * reported, and the activity passed to the constructor is not kept.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.FliterActivity;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class FilterAdStub extends RewardedAdLoadCallback {

    public FilterAdStub(FliterActivity filterActivity) {
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }
}
