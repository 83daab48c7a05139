/*
 * Creates timestamped image, video and crop files in a folder on external storage named by a
 * string resource, and handles image orientation: it reads a file's or content Uri's EXIF rotation
 * as degrees and rotates a bitmap by an angle. The three create methods work the same way: build
 * the path from the current time, make any missing parent folders, create the empty file, and
 * return the File whether or not creation succeeded. AppContext.appContext must be set before this
 * class is first used, because the static initializer and every create method read a resource
 * through it.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.beldenia.beautycamera.AppContext;
import com.beldenia.beautycamera.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaFiles {
    static {
        // The directory paths are built here but not kept
        String imageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppContext.appContext.getString(R.string.location);
        String cropImageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppContext.appContext.getString(R.string.location) + File.separator + "crop";
    }

    public static File createImageFile() {
        // Names have one-second resolution, so two calls in the same second give the same path.
        // createNewFile then returns false and the existing file is returned as it is.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        File shotFile = new File(Environment.getExternalStorageDirectory() + File.separator + AppContext.appContext.getString(R.string.location) + File.separator + timeStamp + ".jpg");
        File parentFile = new File(shotFile.getParent());
        try {
            if (!parentFile.exists())
                parentFile.mkdirs();
            // The boolean result is ignored, so a file that already exists is not an error.
            shotFile.createNewFile();
            return shotFile;
        } catch (IOException iOException) {
            // On I/O failure the same path is still returned, even though no file may exist there.
            return shotFile;
        }
    }

    public static File createVideoFile() {
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        // Same scheme as createImageFile, with an .mp4 extension in the same folder.
        File shotFile = new File(Environment.getExternalStorageDirectory() + File.separator + AppContext.appContext.getString(R.string.location) + File.separator + timeStamp + ".mp4");
        File parentFile = new File(shotFile.getParent());
        try {
            if (!parentFile.exists())
                parentFile.mkdirs();
            shotFile.createNewFile();
            return shotFile;
        } catch (IOException iOException) {
            return shotFile;
        }
    }

    public static File createCropFile() {
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        // The file goes in a crop subfolder of the location folder; mkdirs below creates both
        // levels when they are missing.
        File shotFile = new File(Environment.getExternalStorageDirectory() + File.separator +AppContext.appContext.getString(R.string.location) + File.separator + "crop" + File.separator + timeStamp + ".jpg");
        File parentFile = new File(shotFile.getParent());
        try {
            if (!parentFile.exists())
                parentFile.mkdirs();
            shotFile.createNewFile();
            return shotFile;
        } catch (IOException iOException) {
            return shotFile;
        }
    }

    // Rotation in degrees from the EXIF orientation; -1 on unexpected errors
    public static float readOrientationDegrees(Context context, Uri uri) {
        ExifInterface exifInterface = null;
        int orientation;
        try {
            try {
                String uriString = uri.toString();
                // Plain file Uris are read by path. Content Uris need the stream constructor of
                // ExifInterface, used only on API 24 and up. Any other scheme leaves exifInterface
                // null and gives 0.
                if (uriString.startsWith("file://")) {
                    exifInterface = new ExifInterface(uri.getPath());
                } else if (Build.VERSION.SDK_INT >= 24 && uriString.startsWith("content://")) {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        exifInterface = new ExifInterface(in);
                    }
                }
            } catch (IOException iOException) {

                // Read errors are only logged, so unreadable EXIF counts as no rotation (0) rather
                // than -1.
                iOException.printStackTrace();
            }
            if (exifInterface == null)
                return 0.0F;
            // A missing tag reads as the default 0, which maps to no rotation.
            orientation = exifInterface.getAttributeInt("Orientation", 0);
            // Only the pure rotations are mapped: 3 gives 180, 6 gives 90, 8 gives 270. Mirrored
            // values such as 2, 4, 5 and 7 fall through to 0.
            if (orientation == 0 || orientation == 1)
                return 0.0F;
            if (orientation == 3)
                return 180.0F;
            if (orientation == 6)
                return 90.0F;
            if (orientation == 8)
                return 270.0F;
            return 0.0F;
        } catch (Exception e) {
            // -1 comes only from non-I/O exceptions; for example, a null uri throws in toString
            // here.
            e.printStackTrace();
            return -1.0F;
        }
    }

    // Falls back to the original bitmap when the rotated copy cannot be allocated
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Log.e("TAG", "angle===" + angle);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotated = null;
        try {
            // Rotating a 400x300 bitmap by 90 gives 300x400; the true flag turns on bilinear
            // filtering.
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError outOfMemoryError) {
        }
        // After an OutOfMemoryError the source is returned unrotated.
        if (rotated == null)
            rotated = bitmap;
        // The source is recycled only when a distinct bitmap came back, so callers must use the
        // returned bitmap and not the one they passed in.
        if (bitmap != rotated)
            bitmap.recycle();
        return rotated;
    }
}
