/*
 * Receives the rendered face-deform result bitmap and writes it to a new image file. It then tells
 * the media scanner about the file and queues a success notice on the UI thread.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.camera.MediaFiles;

import org.wysaid.myUtils.ImageUtil;
import org.wysaid.view.ImageGLSurfaceView;

public class PhotoSaveCallback2 implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final SavePermissionHandler outer;

    public PhotoSaveCallback2(SavePermissionHandler save) {
        this.outer = save;
    }

    @Override
    public void get(Bitmap bitmap) {
        // The new file replaces any earlier saveFile on the activity.
        this.outer.activity.saveFile = MediaFiles.createImageFile();
        String path = this.outer.activity.saveFile.getAbsolutePath();
        ImageUtil.saveBitmap(bitmap, path);
        // The broadcast carries a file URI so the media scanner indexes the saved image.
        this.outer.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
        this.outer.activity.runOnUiThread(new ShowSaveSuccessTask(this));
    }
}
