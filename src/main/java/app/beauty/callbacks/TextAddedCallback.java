package app.beauty.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.TextEditorDialog;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.EditorPhotoActivity;

import f.a.a.D;
import f.a.a.F;
import f.a.a.i_2;
import f.a.a.m;
import f.a.a.r;
import f.a.a.x;

/**
 * Adds a new text overlay using the dialog's text and color. TextColorSelectedListener changes an
 * existing overlay instead.
 */
public class TextAddedCallback implements TextEditorDialog.TextEditedListener {
    public final EditorPhotoActivity activity;

    public TextAddedCallback(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEdited(String receivedTxt, int receivedSelectedColor) {
        D styleBuilder = new D();
        styleBuilder.a.put(D.a_2.COLOR, receivedSelectedColor);
        r editor = EditorPhotoActivity.getPhotoEditor(this.activity);
        // Brush mode is switched off before the text view is created and added.
        editor.f_3.setBrushDrawingMode(false);
        View textRootView = editor.a(F.TEXT);
        TextView txtText = (TextView) textRootView.findViewById(x.tvPhotoEditorText);
        ImageView imgClose = (ImageView) textRootView.findViewById(x.imgPhotoEditorClose);
        FrameLayout frmBorder = (FrameLayout) textRootView.findViewById(x.frmBorder);
        txtText.setText(receivedTxt);
        // The style is applied after setText, so the chosen color lands on the filled view.
        styleBuilder.a(txtText);
        i_2 mMultiTouchListener = editor.a();
        mMultiTouchListener.o = new m(editor, frmBorder, imgClose, txtText, textRootView);
        textRootView.setOnTouchListener(mMultiTouchListener);
        editor.a(textRootView, F.TEXT);
        // Resets the current-tool label to the text label.
        this.activity.mTextCurrentTool.setText(R.string.label_text);
    }
}
