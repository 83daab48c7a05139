package com.google.android.gms.ads.rewarded;

/**
 * Stands in for the Google Mobile Ads callback of a shown rewarded ad.
 */
public abstract class RewardedAdCallback {
    public void onRewardedAdClosed() { }

    public void onRewardedAdFailedToShow(int errorCode) { }

    public void onUserEarnedReward(RewardItem reward) { }

    public void onRewardedAdOpened() { }
}
