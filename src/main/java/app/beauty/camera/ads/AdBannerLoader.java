/*
 * Builds a new AdView for the given activity, gives it the unit id and the listener, and starts a
 * request built by StringHelper.
 */
package app.beauty.camera.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import app.beauty.callbacks.BannerAdCallback;
import app.util.StringHelper;

import com.google.android.gms.ads.AdView;

/**
 * Loads the banner ad unit for a screen; the callback shows the container when the ad fills and
 * hides it when it fails.
 */
public class AdBannerLoader {
    /**
     * Replaced on every load call; no reference to the previous view is kept.
     */
    public AdView bannerAd;

    public void load(Activity activity, String adId, LinearLayout container, BannerAdCallback callback) {
        bannerAd = new AdView(activity);
        bannerAd.setAdUnitId(adId);
        bannerAd.setAdListener(callback);
        bannerAd.loadAd(StringHelper.createAdRequest());
    }
}
