/*
 * Button handler for the exit confirmation dialog; it holds both the home activity and the dialog
 * so it can act on either button.
 */
package app.beauty.callbacks;

import android.content.DialogInterface;

import com.beldenia.beautycamera.activity.MainActivity;
import com.beldenia.beautycamera.dialog.ExitDialog;

/**
 * OK leaves the app through MainActivity.performBack; cancel closes the dialog.
 */
public class ExitDialogCallback implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final ExitDialog exitDialog;

    public ExitDialogCallback(MainActivity activity, ExitDialog exitDialog) {
        this.activity = activity;
        this.exitDialog = exitDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button leaves the app; negative, neutral or any other value falls to
        // the else branch, which only dismisses, so the app stays open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            MainActivity.performBack(this.activity);
        } else {
            this.exitDialog.dismiss();
        }
    }
}
