/*
 * Dialog button handler that hands any press to the editor activity's exit-confirmed routine,
 * whichever button or dialog triggered it.
 */
package app.beauty.callbacks;

import android.content.DialogInterface;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;

public class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
    public final EditorPhotoActivity activity;

    public ExitDialogConfirmListener(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditorPhotoActivity.onExitConfirmed(this.activity);
    }
}
