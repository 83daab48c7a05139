package app.beauty.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

public class PinchingTouchListener implements View.OnTouchListener {
    public final PinchingFaceActivity activity;
    public PinchingTouchListener(PinchingFaceActivity activity) { this.activity = activity; }
    @Override public boolean onTouch(View v, MotionEvent event) {
        // Any touch stops the hint animation and hides the hint. The event is
        // consumed.
        activity.animator.cancel();
        activity.hintView.setVisibility(View.GONE);
        return true;
    }
}
