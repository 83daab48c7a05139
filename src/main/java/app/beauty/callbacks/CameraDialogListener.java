/*
 * Whatever dialog button fires this callback, it only calls CameraActivity.checkVipUnlock; the
 * dialog and action arguments are ignored.
 */
package app.beauty.callbacks;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beldenia.beautycamera.activity.CameraActivity;

public class CameraDialogListener implements MaterialDialog.SingleButtonCallback {

    public final CameraActivity cameraActivity;

    public CameraDialogListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogAction) {
        cameraActivity.checkVipUnlock();
    }
}
