package org.wysaid.myUtils;

import android.os.Environment;

import com.beldenia.beautycamera.AppContext;
import com.beldenia.beautycamera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the GPU library's file helper: the storage folder, which is the app's picture
 * folder (external storage / R.string.location, as MediaFiles uses), and text files.
 */
public class FileUtil {
    /** The storage folder, made when missing. */
    public static String getPath() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppContext.appContext.getString(R.string.location));
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Writes the text into the file; nothing is written when the file can't be opened. */
    public static void saveTextContent(String text, String filename) {
        try (FileOutputStream out = new FileOutputStream(filename)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
