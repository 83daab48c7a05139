package app.beauty.callbacks;

import android.util.Log;

import com.beldenia.beautycamera.activity.CameraActivity1;

/**
 * Only logs view creation, and the activity argument is not kept.
 */
public class CameraViewLogger implements i.b.e.d_2.a_2 {
    public CameraViewLogger(CameraActivity1 activity) {
    }

    @Override
    public void a() {
        Log.i("libCGE_java", "view onCreate");
    }
}
