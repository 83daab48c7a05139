/*
 * Drives the splash ad. Once the ad loads and the activity is not finishing, pending handler work
 * is cleared and the ad is shown, and goNext follows when it closes.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.SplashActivity;
import com.google.android.gms.ads.AdListener;

/**
 * A failed load and a closed ad both go straight on to the next screen.
 */
public class SplashAdListener extends AdListener {

    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        SplashActivity.goNext(this.splashActivity);
    }

    @Override
    public void onAdClosed() {
        SplashActivity.goNext(this.splashActivity);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // A finishing activity skips the ad, and goNext is not called from here.
        if (!this.splashActivity.isFinishing()) {
            // Passing null clears every pending message and posted Runnable on the splash handler,
            // so nothing queued earlier runs while the ad is on screen.
            SplashActivity.getHandler(this.splashActivity).removeCallbacksAndMessages(null);
            this.splashActivity.splashAd.show();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }
}
