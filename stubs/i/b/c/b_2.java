package i.b.c;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the GPU library's image helper (ImageUtil): saves a bitmap as a JPEG.
 */
public class b_2 {
    /** Saves into a new file named by the time in the storage folder; gives its path. */
    public static String a(Bitmap bitmap) {
        return a(bitmap, a_2.a() + "/" + System.currentTimeMillis() + ".jpg");
    }

    /** Saves into the file at path; gives the path, or null when it can't be written. */
    public static String a(Bitmap bitmap, String path) {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return path;
        } catch (IOException e) {
            return null;
        }
    }
}
