/*
 * Debounced click handler for the photo editor that passes each accepted click, with the clicked
 * view, to the activity's onViewClicked.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;
import com.beldenia.beautycamera.activity.EditorPhotoActivity_ViewBinding;

public class EditorClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final EditorPhotoActivity activity;

    public EditorClickListener(EditorPhotoActivity_ViewBinding binding, EditorPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this method runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
