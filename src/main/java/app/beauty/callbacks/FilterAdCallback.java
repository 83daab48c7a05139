/*
 * Ties the rewarded ad shown by FliterActivity to its filter screen. The RewardItem's type and
 * amount are ignored; only the fact that a reward was earned counts.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.FliterActivity;

import app.util.StringHelper;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * A reward calls applyGroupFilter, and every callback except onRewardedAdOpened queues another
 * load with the activity's adListener.
 */
public class FilterAdCallback extends RewardedAdCallback {
    public final FliterActivity filterActivity;

    public FilterAdCallback(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        // Each reload builds a new request through StringHelper.createAdRequest rather than
        // reusing an earlier one.
        this.filterActivity.adLoader.loadAd(StringHelper.createAdRequest(), this.filterActivity.adListener);
    }

    @Override
    public void onRewardedAdClosed() {
        this.filterActivity.adLoader.loadAd(StringHelper.createAdRequest(), this.filterActivity.adListener);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        this.filterActivity.applyGroupFilter();
        this.filterActivity.adLoader.loadAd(StringHelper.createAdRequest(), this.filterActivity.adListener);
    }

    /**
     * Opening the ad needs no action; the reload waits until the ad is closed, fails to show, or
     * pays out.
     */
    @Override
    public void onRewardedAdOpened() {
    }
}
