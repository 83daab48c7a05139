/*
 * Butter Knife click binding that sends a MainActivity button click to onViewClicked, where the
 * activity chooses the action by the clicked view.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.MainActivity;
import com.beldenia.beautycamera.activity.MainActivity_ViewBinding;

/**
 * Forwards the bound view's click to MainActivity.onViewClicked, and the binding argument is not
 * kept.
 */
public class FilterPhotoClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final MainActivity activity;

    public FilterPhotoClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class lets only the first of several quick taps reach this call.
        this.activity.onViewClicked(view);
    }
}
