package app.beauty.callbacks;

import android.view.View;

import app.editor.TextEditorDialog;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

/**
 * Opens the text dialog for a tapped text overlay; what is chosen there restyles that overlay.
 */
public class EditorPhotoListener implements OnPhotoEditorListener {
    public final EditorPhotoActivity activity;

    public EditorPhotoListener(EditorPhotoActivity editorPhotoActivity) {
        this.activity = editorPhotoActivity;
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        new TextEditorDialog(this.activity, text, colorCode, new TextColorSelectedListener(this.activity, rootView)).show();
    }
}
