package com.google.android.gms.ads.rewarded;

/**
 * Stands in for the Google Mobile Ads callback of a rewarded ad load (3 = no fill).
 */
public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() { }

    public void onRewardedAdFailedToLoad(int errorCode) { }
}
