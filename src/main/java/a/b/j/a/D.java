package a.b.j.a;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import app.camera.ToggleVisibilityB;
import app.camera.VisibilityTarget;

import com.beldenia.beautycamera.activity.ShareActivity;

import java.io.File;

/**
 * Project helpers the screens call under this short name: asking for storage access and showing a
 * saved picture.
 */
public class D {

    /**
     * Asks for storage read and write access; the target is shown when both are granted and hidden
     * otherwise.
     */
    public static void a(Activity activity, VisibilityTarget target) {
        new d.i.a.e_2(activity).a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ToggleVisibilityB(target));
    }

    /**
     * Opens the saved picture alone in the picture viewer.
     */
    public static void a(Activity activity, File file) {
        ShareActivity.start(activity, Uri.fromFile(file), 0);
    }
}
