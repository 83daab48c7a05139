package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class CameraDialogCallback implements d.a.a.h_2.k {
    public final CameraActivity1 activity;
    public CameraDialogCallback(CameraActivity1 activity) { this.activity = activity; }
    /**
     * Any button press rechecks VIP access; which button was pressed is ignored.
     */
    @Override public void a(d.a.a.h_2 dialog, d.a.a.b_2 which) {
        CameraActivity1.showVipAdOrUnlock(activity);
    }
}
