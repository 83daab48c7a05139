/*
 * Rewarded ad callback for CameraActivity. A reward unlocks one of the VIP flags on MainActivity,
 * chosen by the camera's selected filter position, and redraws that filter item before the next ad
 * is requested.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;
import com.beldenia.beautycamera.activity.MainActivity;

import app.util.StringHelper;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Every callback except onRewardedAdOpened queues a new load with a fresh request and purchaseListener.
 */
public class CameraAdListener extends RewardedAdCallback {
    public final CameraActivity cameraActivity;

    public CameraAdListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        this.cameraActivity.vipManager.loadAd(StringHelper.createAdRequest(), this.cameraActivity.purchaseListener);
    }

    @Override
    public void onRewardedAdClosed() {
        this.cameraActivity.vipManager.loadAd(StringHelper.createAdRequest(), this.cameraActivity.purchaseListener);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Positions 21, 22 and 23 map to vipFlag1, vipFlag2 and vipFlag3. For example, position 22
        // sets vipFlag2. Any other position sets no flag, but the item is still refreshed and a
        // new ad is loaded.
        if (CameraActivity.getSelectedPosition(this.cameraActivity) == 21) {
            MainActivity.vipFlag1 = true;
        } else if (CameraActivity.getSelectedPosition(this.cameraActivity) == 22) {
            MainActivity.vipFlag2 = true;
        } else if (CameraActivity.getSelectedPosition(this.cameraActivity) == 23) {
            MainActivity.vipFlag3 = true;
        }
        // notifyItemChanged rebinds only the selected item, so its view can pick up the flag that
        // was just set.
        CameraActivity.getFilterAdapter(this.cameraActivity).notifyItemChanged(CameraActivity.getSelectedPosition(this.cameraActivity));
        this.cameraActivity.vipManager.loadAd(StringHelper.createAdRequest(), this.cameraActivity.purchaseListener);
    }

    @Override
    public void onRewardedAdOpened() {
    }
}
