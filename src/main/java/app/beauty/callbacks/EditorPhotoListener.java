package app.beauty.callbacks;

import android.view.View;

import app.editor.TextEditorDialog;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;

import f.a.a.r;

/**
 * Opens the text dialog for a tapped text overlay; what is chosen there restyles that overlay.
 */
public class EditorPhotoListener implements r.b_2 {
    public final EditorPhotoActivity activity;

    public EditorPhotoListener(EditorPhotoActivity editorPhotoActivity) {
        this.activity = editorPhotoActivity;
    }

    @Override
    public void a(View rootView, String text, int colorCode) {
        new TextEditorDialog(this.activity, text, colorCode, new TextColorSelectedListener(this.activity, rootView)).show();
    }
}
