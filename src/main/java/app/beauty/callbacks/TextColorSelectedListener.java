/*
 * Applies the text and color chosen in the dialog to an existing text overlay through the photo
 * editor, then sets the tool label back to the text label.
 */
package app.beauty.callbacks;

import android.view.View;

import app.editor.TextEditorDialog;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.EditorPhotoActivity;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

public class TextColorSelectedListener implements TextEditorDialog.TextEditedListener {
    public final EditorPhotoActivity activity;
    /**
     * The root view of the tapped overlay; editText updates this view instead of adding a new one.
     */
    public final View container;

    public TextColorSelectedListener(EditorPhotoActivity activity, View rootView) {
        this.activity = activity;
        this.container = rootView;
    }

    @Override
    public void onTextEdited(String text, int receivedSelectedColor) {
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(receivedSelectedColor);
        // A new style builder is made on each call, carrying only the chosen color.
        EditorPhotoActivity.getPhotoEditor(this.activity).editText(this.container, text, styleBuilder);
        this.activity.mTextCurrentTool.setText(R.string.label_text);
    }
}
