package app.beauty.camera.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import app.beauty.callbacks.BannerAdCallback;
import app.util.StringHelper;

/**
 * Loads the banner ad unit for a screen; the callback shows the container when the ad fills and
 * hides it when it fails.
 */
public class AdBannerLoader {
    public d.f.b.b.a.i.b_2 bannerAd;

    public void load(Activity activity, String adId, LinearLayout container, BannerAdCallback callback) {
        bannerAd = new d.f.b.b.a.i.b_2(activity, adId);
        bannerAd.a_5.a(StringHelper.createAdRequest().a, callback);
    }
}
