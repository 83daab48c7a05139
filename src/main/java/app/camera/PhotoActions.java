/*
 * Static helpers the screens share: one passes the result of a storage permission request to a
 * VisibilityTarget through ToggleVisibilityB, and the other opens ShareActivity on a file URI.
 */
package app.camera;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import com.beldenia.beautycamera.activity.ShareActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * Helpers the screens share: asking for storage access and showing a saved picture.
 */
public class PhotoActions {

    /**
     * Asks for storage read and write access; the target is shown when both are granted and hidden
     * otherwise.
     */
    public static void askStorageAccess(Activity activity, VisibilityTarget target) {
        // RxPermissions reports the combined result once the user has answered, or at once if
        // access is already granted, so the target is called later and not inside this call.
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ToggleVisibilityB(target));
    }

    /**
     * Opens the saved picture alone in the picture viewer.
     */
    public static void showSavedPicture(Activity activity, File file) {
        ShareActivity.start(activity, Uri.fromFile(file), 0);
    }
}
