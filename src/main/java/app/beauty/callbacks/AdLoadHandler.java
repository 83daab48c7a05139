package app.beauty.callbacks;

import app.util.StringHelper;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class AdLoadHandler extends d.f.b.b.a.i.c_2 {
    public final CameraActivity1 activity;
    public AdLoadHandler(CameraActivity1 activity) { this.activity = activity; }
    /**
     * On failure, also restore the filter range, then request again like the other callbacks.
     */
    @Override public void a(d.f.b.b.a.i.a_2 error) {
        CameraActivity1.runApplyFilterRange(activity);
        activity.vipManager.a_5.a(StringHelper.createAdRequest().a, activity.vipListener);
    }
    /**
     * Each of these callbacks issues a fresh request with the same listener.
     */
    @Override public void a() { activity.vipManager.a_5.a(StringHelper.createAdRequest().a, activity.vipListener); }
    @Override public void a(int code) { activity.vipManager.a_5.a(StringHelper.createAdRequest().a, activity.vipListener); }
    @Override public void b() { }
}
