/*
 * Ad listener that ties the banner's load result to the visibility of MainActivity's adContainer.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Shows the home screen's ad container once the banner has loaded and hides it when loading fails.
 */
public class BannerAdCallback extends AdListener {

    public final MainActivity activity;

    public BannerAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE collapses the container, so the empty ad space takes no room in the layout.
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
