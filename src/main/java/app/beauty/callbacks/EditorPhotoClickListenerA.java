package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;
import com.beldenia.beautycamera.activity.EditorPhotoActivity_ViewBinding;

import c.a.b_2;

/**
 * Click binding that passes the clicked view to EditorPhotoActivity.onViewClicked, which picks the
 * action; the binding argument is not kept.
 */
public class EditorPhotoClickListenerA extends b_2 {

    public final EditorPhotoActivity editorPhotoActivity;

    public EditorPhotoClickListenerA(EditorPhotoActivity_ViewBinding editorPhotoActivity_ViewBinding, EditorPhotoActivity editorPhotoActivity) {
        this.editorPhotoActivity = editorPhotoActivity;
    }

    @Override
    public void a(View view) {
        this.editorPhotoActivity.onViewClicked(view);
    }
}
