package d.a.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stands in for material-dialogs' MaterialDialog: a plain alert dialog.
 */
public class h_2 extends AlertDialog {
    public h_2(Context context) {
        super(context);
    }

    /** Callback of one button (SingleButtonCallback). */
    public interface k {
        void a(h_2 dialog, b_2 which);
    }
}
