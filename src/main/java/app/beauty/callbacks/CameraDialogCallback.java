/*
 * Dialog button handler for the camera screen that calls showVipAdOrUnlock for any button it is
 * attached to, since the pressed action is never checked.
 */
package app.beauty.callbacks;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beldenia.beautycamera.activity.CameraActivity1;

public class CameraDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final CameraActivity1 activity;
    public CameraDialogCallback(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onClick(MaterialDialog dialog, DialogAction which) {
        CameraActivity1.showVipAdOrUnlock(activity);
    }
}
