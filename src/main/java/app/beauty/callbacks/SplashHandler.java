/*
 * Advances the splash screen when a message whose what equals 999 is delivered; any other message
 * gets only the base handling. SplashAdListener clears this handler's queue when an ad loads.
 */
package app.beauty.callbacks;

import android.os.Handler;
import android.os.Message;

import com.beldenia.beautycamera.activity.SplashActivity;

public class SplashHandler extends Handler {

    public final SplashActivity splashActivity;

    public SplashHandler(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 999) {
            SplashActivity.goNext(this.splashActivity);
        }
    }
}
