/*
 * Sends a debounced click on a bound editor view to EditorPhotoActivity.onViewClicked, with the
 * clicked view, so the activity picks the action by view.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;
import com.beldenia.beautycamera.activity.EditorPhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EditorPhotoClickListenerB extends DebouncingOnClickListener {

    public final EditorPhotoActivity editorPhotoActivity;

    /**
     * Only the activity is kept; the binding argument is dropped after construction.
     */
    public EditorPhotoClickListenerB(EditorPhotoActivity_ViewBinding editorPhotoActivity_ViewBinding, EditorPhotoActivity editorPhotoActivity) {
        this.editorPhotoActivity = editorPhotoActivity;
    }

    @Override
    public void doClick(View view) {
        this.editorPhotoActivity.onViewClicked(view);
    }
}
