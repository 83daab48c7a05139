package i.b.c;

import android.os.Environment;

import com.beldenia.beautycamera.AppContext;
import com.beldenia.beautycamera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the GPU library's file helper (FileUtil): the storage folder, which is the app's
 * picture folder (external storage / R.string.location, as MediaFiles uses), and text files.
 */
public class a_2 {
    /** The storage folder, made when missing. */
    public static String a() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppContext.appContext.getString(R.string.location));
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Writes the text into the file; false when it can't be written. */
    public static boolean a(String text, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
