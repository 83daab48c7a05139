package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity1;

/**
 * Ignores every callback, and the activity argument is not kept.
 */
public class EmptyAdListener extends d.f.b.b.a.i.d_2 {
    public EmptyAdListener(CameraActivity1 activity) { }
    @Override public void a() { }
    @Override public void a(int code) { }
}
