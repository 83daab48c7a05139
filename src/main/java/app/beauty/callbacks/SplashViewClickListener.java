package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.SplashActivity;
import com.beldenia.beautycamera.activity.SplashActivity_ViewBinding;

import c.a.b_2;

/**
 * Any click calls SplashActivity.onViewClicked, which takes no view, so every bound view acts the
 * same.
 */
public class SplashViewClickListener extends b_2 {

    public final SplashActivity splashActivity;

    public SplashViewClickListener(SplashActivity_ViewBinding splashActivity_ViewBinding, SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(View view) {
        this.splashActivity.onViewClicked();
    }
}
