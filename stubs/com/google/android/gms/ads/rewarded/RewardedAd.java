package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stands in for the Google Mobile Ads rewarded ad, with no ads SDK: a load never fills, it
 * reports "no fill" on the main thread as the SDK does, and the ad stays not loaded, so the code's
 * own fallbacks run.
 */
public class RewardedAd {
    /**
     * The unit id is dropped here; the library loads ads for the unit given.
     */
    public RewardedAd(Context context, String adUnitId) {
    }

    /** Whether an ad is loaded and can be shown: never. */
    public boolean isLoaded() { return false; }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /** Shows the ad: none is ever loaded, so nothing shows. */
    public void show(Activity activity, RewardedAdCallback callback) { }
}
