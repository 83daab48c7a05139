package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity;
import com.beldenia.beautycamera.activity.MainActivity;

import app.util.StringHelper;

/**
 * Every callback except b() queues a new load with a fresh request and purchaseListener.
 */
public class CameraAdListener extends d.f.b.b.a.i.c_2 {
    public final CameraActivity cameraActivity;

    public CameraAdListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void a(int i) {
        d.f.b.b.a.i.b_2 vipManager = this.cameraActivity.vipManager;
        d.f.b.b.a.d_2 createAdRequest = StringHelper.createAdRequest();
        vipManager.a_5.a(createAdRequest.a, this.cameraActivity.purchaseListener);
    }

    @Override
    public void a() {
        d.f.b.b.a.i.b_2 vipManager = this.cameraActivity.vipManager;
        d.f.b.b.a.d_2 createAdRequest = StringHelper.createAdRequest();
        vipManager.a_5.a(createAdRequest.a, this.cameraActivity.purchaseListener);
    }

    @Override
    public void a(d.f.b.b.a.i.a_2 rewardItem) {
        // Positions 21, 22 and 23 each set their own flag. Any other position sets none, but is
        // still refreshed and the next load still queued.
        if (CameraActivity.getSelectedPosition(this.cameraActivity) == 21) {
            MainActivity.vipFlag1 = true;
        } else if (CameraActivity.getSelectedPosition(this.cameraActivity) == 22) {
            MainActivity.vipFlag2 = true;
        } else if (CameraActivity.getSelectedPosition(this.cameraActivity) == 23) {
            MainActivity.vipFlag3 = true;
        }
        // Rebinds the selected item so it reflects the flag just set.
        CameraActivity.getFilterAdapter(this.cameraActivity).notifyItemChanged(CameraActivity.getSelectedPosition(this.cameraActivity));
        d.f.b.b.a.i.b_2 vipManager = this.cameraActivity.vipManager;
        d.f.b.b.a.d_2 createAdRequest = StringHelper.createAdRequest();
        vipManager.a_5.a(createAdRequest.a, this.cameraActivity.purchaseListener);
    }

    @Override
    public void b() {
    }
}
