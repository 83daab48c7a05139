/*
 * Handles the result of a still capture. A null bitmap reports failure; otherwise the image is
 * written to a new file, the bitmap is recycled, the media scanner is told about the file, and the
 * newest stored photo is shown as a round thumbnail.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.Snackbar;

import app.camera.MediaFiles;
import app.camera.RecentPhotoStore;

import com.beldenia.beautycamera.activity.CameraActivity1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import org.wysaid.myUtils.ImageUtil;
import org.wysaid.view.CameraGLSurfaceView;

public class CapturePhotoCallback implements CameraGLSurfaceView.TakePictureCallback {
    public final RecordButtonClickListener owner;
    public CapturePhotoCallback(RecordButtonClickListener owner) { this.owner = owner; }
    @Override public void takePictureOK(Bitmap bitmap) {
        if(bitmap==null){
            Snackbar.make(CameraActivity1.getCameraLayout(owner.activity), "Take picture failed!", -1).show();
        }else{
            String picFilePath = MediaFiles.createImageFile().getAbsolutePath();
            ImageUtil.saveBitmap(bitmap, picFilePath);
            // Recycled only after saving, since the pixels can no longer be read afterwards.
            bitmap.recycle();
            Snackbar.make(CameraActivity1.getCameraLayout(owner.activity), "Take picture success!", -1).show();
            // The scan broadcast makes the new file known to media queries.
            owner.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + picFilePath)));
            if(RecentPhotoStore.getRecentPhotos(owner.activity).size() != 0) {
                // Retry up to ten more times while the newest photo path stays the same
                int count = 0;
                // Each pass stores the newest path and then reads it again; the loop ends early
                // only if the newest entry changes between those two reads, and otherwise stops
                // once count passes 10, after eleven passes.
                do {
                    count++;
                    CameraActivity1.setLastPhotoPath(owner.activity ,((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(owner.activity).get(0)).path );
                }while (CameraActivity1.getLastPhotoPath(owner.activity).equals(((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(owner.activity).get(0)).path)
                        && count <=10);
                // Loads whatever entry is newest at this moment, cropped to a circle, into the
                // last-picture view.
                Glide.with(owner.activity).load(((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(owner.activity).get(0)).path)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(CameraActivity1.getLastPicView(owner.activity));
            }
        }
    }
}
