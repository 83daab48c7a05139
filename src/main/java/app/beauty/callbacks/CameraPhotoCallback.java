/*
 * Receives the captured frame from the camera surface, saves it through ImageUtil and frees the
 * bitmap. It reports success or failure in a snackbar and asks the media scanner to index the new
 * file. It then copies the newest RecentPhotoStore entry into the activity's last-photo path and
 * loads that image, cropped to a circle, into the last-picture thumbnail. The shutter listener
 * that owns it supplies the activity.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.Snackbar;

import com.beldenia.beautycamera.activity.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import org.wysaid.myUtils.ImageUtil;
import org.wysaid.view.CameraGLSurfaceView;

import app.camera.RecentPhotoStore;

public class CameraPhotoCallback implements CameraGLSurfaceView.TakePictureCallback {
    public final ShutterClickListener photoHolder;

    public CameraPhotoCallback(ShutterClickListener photoHolder) {
        this.photoHolder = photoHolder;
    }

    @Override
    public void takePictureOK(Bitmap bitmap) {
        if (bitmap != null) {
            String path = ImageUtil.saveBitmap(bitmap);
            // The bitmap is recycled right after saving and must not be used after this line.
            bitmap.recycle();
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(CameraActivity.getCameraLayout(this.photoHolder.cameraActivity), "Take picture success!", -1).show();
            // Builds a file URI from the saved path so the media scanner can index the new
            // picture.
            this.photoHolder.cameraActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
            // With no recent photos the thumbnail is left as it was.
            if (RecentPhotoStore.getRecentPhotos(this.photoHolder.cameraActivity).size() != 0) {
                int i = 0;
                while (true) {
                    i++;
                    // Each pass stores the first recent photo's path as lastPhotoPath and then
                    // compares it with that same entry. The loop ends when the two differ or once
                    // the counter passes 10, on the eleventh pass if they keep matching. Glide
                    // then loads the first entry.
                    CameraActivity.setLastPhotoPath(this.photoHolder.cameraActivity, ((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this.photoHolder.cameraActivity).get(0)).path);
                    if (!CameraActivity.getLastPhotoPath(this.photoHolder.cameraActivity).equals(((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this.photoHolder.cameraActivity).get(0)).path) || i > 10) {
                        Glide.with(this.photoHolder.cameraActivity)
                                .load(((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this.photoHolder.cameraActivity).get(0)).path)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(CameraActivity.getLastPicView(this.photoHolder.cameraActivity));
                        return;
                    }
                }
            }
        } else {
            Snackbar.make(CameraActivity.getCameraLayout(this.photoHolder.cameraActivity), "Take picture failed!", -1).show();
        }
    }
}
