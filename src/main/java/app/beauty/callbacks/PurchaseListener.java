package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Load listener of the rewarded ad; both callbacks do nothing.
 */
public class PurchaseListener extends d.f.b.b.a.i.d_2 {
    public PurchaseListener(CameraActivity cameraActivity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int code) {
    }
}
