package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;
import com.beldenia.beautycamera.activity.EditorPhotoActivity_ViewBinding;

import c.a.b_2;

public class EditorPhotoClickListenerB extends b_2 {

    public final EditorPhotoActivity editorPhotoActivity;

    public EditorPhotoClickListenerB(EditorPhotoActivity_ViewBinding editorPhotoActivity_ViewBinding, EditorPhotoActivity editorPhotoActivity) {
        this.editorPhotoActivity = editorPhotoActivity;
    }

    @Override
    public void a(View view) {
        this.editorPhotoActivity.onViewClicked(view);
    }
}
