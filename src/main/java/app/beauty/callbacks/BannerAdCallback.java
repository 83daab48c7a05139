package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.MainActivity;

/**
 * Shows the home screen's ad container once the banner has loaded and hides it when loading fails.
 */
public class BannerAdCallback extends d.f.b.b.a.b_2 {

    public final MainActivity activity;

    public BannerAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
