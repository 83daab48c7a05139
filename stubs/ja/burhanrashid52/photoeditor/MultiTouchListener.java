package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stands in for PhotoEditor 0.x's MultiTouchListener: drags an overlay with one finger; a touch
 * that hardly moves is a tap, handed to the gesture control.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private OnGestureControl mOnGestureControl;
    private float downX, downY, lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                break;
            // Only translation follows the finger here; the library also scales and rotates with
            // two fingers.
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downX) <= slop && Math.abs(event.getRawY() - downY) <= slop
                        && mOnGestureControl != null)
                    mOnGestureControl.onClick();
                break;
        }
        return true;
    }

    public void setOnGestureControl(OnGestureControl onGestureControl) {
        mOnGestureControl = onGestureControl;
    }

    /**
     * Only onClick here; the library's interface also has onLongClick.
     */
    public interface OnGestureControl {
        void onClick();
    }
}
