package app.beauty.callbacks;

import android.util.Log;

import com.beldenia.beautycamera.activity.CameraActivity;

/**
 * Only logs view creation, and the activity argument is not kept.
 */
public class GlCreateCallback implements i.b.e.d_2.a_2 {
    public GlCreateCallback(CameraActivity cameraActivity) {
    }

    @Override
    public void a() {
        Log.i("libCGE_java", "view onCreate");
    }
}
