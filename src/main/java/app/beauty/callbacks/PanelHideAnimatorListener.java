/*
 * Listener attached only to the panel's hide animation. When that animation ends, it makes the
 * filter view invisible unless the panel has been reopened since; it ignores start, cancel and
 * repeat.
 */
package app.beauty.callbacks;

import android.animation.Animator;
import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class PanelHideAnimatorListener implements Animator.AnimatorListener {
    /**
     * Its activity field is the only state it reads.
     */
    public final PanelToggleClickListener owner;
    public PanelHideAnimatorListener(PanelToggleClickListener owner) { this.owner = owner; }
    @Override public void onAnimationStart(Animator animation) {
    }
    /**
     * panelOpen true means the panel was reopened meanwhile, so the view must stay visible.
     */
    @Override public void onAnimationEnd(Animator animation) {
        if(!owner.activity.panelOpen)
            CameraActivity1.getFilterView(owner.activity).setVisibility(View.INVISIBLE);
    }
    @Override public void onAnimationCancel(Animator animation) { }
    @Override public void onAnimationRepeat(Animator animation) { }
}
