/*
 * Receives the filtered bitmap from the GL view after FilterClickListener asks for it. It writes
 * the bitmap to a new image file from MediaFiles, stores that file as the activity's shareFile,
 * confirms with a snackbar and asks the media scanner to index it.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.Snackbar;

import com.beldenia.beautycamera.activity.FliterActivity;

import app.camera.MediaFiles;
import org.wysaid.myUtils.ImageUtil;
import org.wysaid.view.ImageGLSurfaceView;

public class FilterSaveListener implements ImageGLSurfaceView.QueryResultBitmapCallback {

    public final FilterClickListener saveHolder;

    public FilterSaveListener(FilterClickListener saveHolder) {
        this.saveHolder = saveHolder;
    }

    @Override
    public void get(Bitmap bitmap) {
        // shareFile is replaced on every save, so it points at the most recent saved picture.
        saveHolder.filterActivity.shareFile = MediaFiles.createImageFile();
        String absolutePath = saveHolder.filterActivity.shareFile.getAbsolutePath();

        ImageUtil.saveBitmap(bitmap, absolutePath);
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(FliterActivity.getCameraLayout(saveHolder.filterActivity), "Save picture success!", -1).show();
        saveHolder.filterActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + absolutePath)));
    }
}
