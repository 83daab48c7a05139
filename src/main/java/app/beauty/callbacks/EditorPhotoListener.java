package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;

import f.a.a.r;

/**
 * Only keeps the activity, and this class defines no interface methods.
 */
public class EditorPhotoListener implements r.b_2 {
    public final EditorPhotoActivity activity;

    public EditorPhotoListener(EditorPhotoActivity editorPhotoActivity) {
        this.activity = editorPhotoActivity;
    }
}
