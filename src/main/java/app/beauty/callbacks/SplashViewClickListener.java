/*
 * Forwards a debounced click on a bound splash view to SplashActivity.onViewClicked. The clicked
 * view is not passed on, so every bound view triggers the same action.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.SplashActivity;
import com.beldenia.beautycamera.activity.SplashActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SplashViewClickListener extends DebouncingOnClickListener {

    public final SplashActivity splashActivity;

    public SplashViewClickListener(SplashActivity_ViewBinding splashActivity_ViewBinding, SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void doClick(View view) {
        this.splashActivity.onViewClicked();
    }
}
