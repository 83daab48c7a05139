package f.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stands in for the gesture control PhotoEditor 0.x gives each text overlay: a tap hands the
 * overlay with its text and colour to the editor's listener.
 */
public class m {
    public final r editor;
    public final TextView textView;
    public final View rootView;

    public m(r editor, FrameLayout frmBorder, ImageView imgClose, TextView textView, View rootView) {
        this.editor = editor;
        this.textView = textView;
        this.rootView = rootView;
    }

    /** onClick */
    public void a() {
        if (editor.listener != null)
            editor.listener.a(rootView, textView.getText().toString(), textView.getCurrentTextColor());
    }
}
