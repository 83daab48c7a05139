package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.SplashActivity;

/**
 * Both a(int) and a() go straight on to the next screen.
 */
public class SplashAdListener extends d.f.b.b.a.b_2 {

    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(int i) {
        SplashActivity.goNext(this.splashActivity);
    }

    @Override
    public void a() {
        SplashActivity.goNext(this.splashActivity);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // Clears every queued message first so a pending 999 can't also advance, and does nothing
        // once the activity is finishing.
        if (!this.splashActivity.isFinishing()) {
            SplashActivity.getHandler(this.splashActivity).removeCallbacksAndMessages(null);
            this.splashActivity.splashAd.a_5.c();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void e() {
    }
}
