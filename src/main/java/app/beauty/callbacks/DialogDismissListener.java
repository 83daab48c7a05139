/*
 * Dialog button handler that only dismisses its dialog and leaves the editor activity open; the
 * constructor argument is not kept.
 */
package app.beauty.callbacks;

import android.content.DialogInterface;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(EditorPhotoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
