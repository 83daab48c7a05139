/*
 * Adds a new text overlay to the photo editor once the text dialog closes. It styles the entered
 * text with the chosen color and wires drag and tap gestures onto the overlay. It then inserts the
 * overlay into the editor and resets the tool label.
 */
package app.beauty.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.TextEditorDialog;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.EditorPhotoActivity;

import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextGestureControl;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

public class TextAddedCallback implements TextEditorDialog.TextEditedListener {
    public final EditorPhotoActivity activity;

    public TextAddedCallback(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEdited(String receivedTxt, int receivedSelectedColor) {
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(receivedSelectedColor);
        PhotoEditor editor = EditorPhotoActivity.getPhotoEditor(this.activity);
        // Brush drawing is switched off on the editor's drawing view before the text overlay is
        // added.
        editor.brushDrawingView.setBrushDrawingMode(false);
        // getLayout supplies the overlay view whose text, close and border children are looked up
        // next.
        View textRootView = editor.getLayout(ViewType.TEXT);
        TextView txtText = textRootView.findViewById(R.id.tvPhotoEditorText);
        ImageView imgClose = textRootView.findViewById(R.id.imgPhotoEditorClose);
        FrameLayout frmBorder = textRootView.findViewById(R.id.frmBorder);
        txtText.setText(receivedTxt);
        // The style builder carries only the color, so only the text color is set on the view.
        styleBuilder.applyStyle(txtText);
        MultiTouchListener mMultiTouchListener = editor.getMultiTouchListener();
        // The shared multi-touch listener gets a gesture control bound to this overlay's border,
        // close button and text, so its taps act on this overlay.
        mMultiTouchListener.setOnGestureControl(new TextGestureControl(editor, frmBorder, imgClose, txtText, textRootView));
        textRootView.setOnTouchListener(mMultiTouchListener);
        editor.addViewToParent(textRootView, ViewType.TEXT);
        // The tool label is set back to the text label after each addition.
        this.activity.mTextCurrentTool.setText(R.string.label_text);
    }
}
