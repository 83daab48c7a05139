/*
 * Forwards a click on a bound editor view to EditorPhotoActivity.onViewClicked, passing the view
 * along so the activity can tell which control was tapped.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;
import com.beldenia.beautycamera.activity.EditorPhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EditorPhotoClickListenerA extends DebouncingOnClickListener {

    public final EditorPhotoActivity editorPhotoActivity;

    /**
     * The binding argument is not kept; routing the click needs only the activity.
     */
    public EditorPhotoClickListenerA(EditorPhotoActivity_ViewBinding editorPhotoActivity_ViewBinding, EditorPhotoActivity editorPhotoActivity) {
        this.editorPhotoActivity = editorPhotoActivity;
    }

    @Override
    public void doClick(View view) {
        this.editorPhotoActivity.onViewClicked(view);
    }
}
