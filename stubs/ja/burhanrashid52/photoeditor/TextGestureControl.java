package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stands in for the gesture control PhotoEditor 0.x gives each text overlay: a tap hands the
 * overlay with its text and colour to the editor's listener.
 */
public class TextGestureControl implements MultiTouchListener.OnGestureControl {
    public final PhotoEditor editor;
    public final TextView textView;
    public final View rootView;

    public TextGestureControl(PhotoEditor editor, FrameLayout frmBorder, ImageView imgClose, TextView textView, View rootView) {
        this.editor = editor;
        this.textView = textView;
        this.rootView = rootView;
    }

    @Override
    public void onClick() {
        if (editor.mOnPhotoEditorListener != null)
            editor.mOnPhotoEditorListener.onEditTextChangeListener(rootView, textView.getText().toString(),
                    textView.getCurrentTextColor());
    }
}
