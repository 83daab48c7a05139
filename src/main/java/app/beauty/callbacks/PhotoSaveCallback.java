/*
 * Receives the edited result bitmap, writes it to a new image file and tells the media scanner
 * about the file. It then posts ShowImageTask to the UI thread to display it.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.camera.MediaFiles;

import com.beldenia.beautycamera.activity.PinchingFaceActivity;

import java.io.File;

import org.wysaid.myUtils.ImageUtil;
import org.wysaid.view.ImageGLSurfaceView;

public class PhotoSaveCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final PinchingPermissionCallback host;
    public PhotoSaveCallback(PinchingPermissionCallback host) { this.host = host; }
    @Override public void get(Bitmap bitmap) {
        File file = MediaFiles.createImageFile();
        ImageUtil.saveBitmap(bitmap, file.getAbsolutePath());
        host.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        // Showing the picture is UI work, so it is posted with runOnUiThread.
        host.activity.runOnUiThread(new ShowImageTask(this, file));
    }
}
