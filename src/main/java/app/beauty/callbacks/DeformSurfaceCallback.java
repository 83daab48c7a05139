package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import org.wysaid.view.ImageGLSurfaceView;

public class DeformSurfaceCallback implements ImageGLSurfaceView.b_2 {
    public final PinchingFaceActivity activity;
    public DeformSurfaceCallback(PinchingFaceActivity activity) { this.activity = activity; }
    @Override
    public void a() {
        PinchingFaceActivity.getSurfaceView(activity).setImageBitmap(PinchingFaceActivity.getSourceBitmap(activity));
        PinchingFaceActivity.getSurfaceView(activity).queueEvent(new CreateDeformFilterTask(this));
    }
}
