package org.wysaid.myUtils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the GPU library's image helper: saves a bitmap as a JPEG.
 */
public class ImageUtil extends FileUtil {
    /** Saves into a new file named by the time in the storage folder; gives its path. */
    public static String saveBitmap(Bitmap bmp) {
        return saveBitmap(bmp, getPath() + "/" + System.currentTimeMillis() + ".jpg");
    }

    /** Saves into the file at filename; gives the filename, or null when it can't be written. */
    public static String saveBitmap(Bitmap bmp, String filename) {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(filename))) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return filename;
        } catch (IOException e) {
            return null;
        }
    }
}
