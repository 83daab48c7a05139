/*
 * Reacts to a rewarded ad's lifecycle on the camera screen. After a reward, a close or a failed
 * show, it asks vipManager to load a fresh ad with vipListener, so an ad is ready for the next
 * request; opening an ad changes nothing.
 */
package app.beauty.callbacks;

import app.util.StringHelper;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class AdLoadHandler extends RewardedAdCallback {
    /**
     * Activity whose vipManager and vipListener are reused for every reload.
     */
    public final CameraActivity1 activity;
    public AdLoadHandler(CameraActivity1 activity) { this.activity = activity; }
    /**
     * On a reward, also unlock the filter range, then request again like the other callbacks.
     */
    @Override public void onUserEarnedReward(RewardItem reward) {
        CameraActivity1.runApplyFilterRange(activity);
        activity.vipManager.loadAd(StringHelper.createAdRequest(), activity.vipListener);
    }
    @Override public void onRewardedAdClosed() { activity.vipManager.loadAd(StringHelper.createAdRequest(), activity.vipListener); }
    @Override public void onRewardedAdFailedToShow(int code) { activity.vipManager.loadAd(StringHelper.createAdRequest(), activity.vipListener); }
    @Override public void onRewardedAdOpened() { }
}
