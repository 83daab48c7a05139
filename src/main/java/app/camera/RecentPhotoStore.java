/*
 * Builds the recent-photos list by scanning only the top level of the app's folder in external
 * storage; each picture file becomes a path and score pair, and ScoreDescendingComparator sorts
 * the list.
 */
package app.camera;

import android.content.Context;
import android.os.Environment;

import com.beldenia.beautycamera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pictures in the app's folder, newest first. A photo's score is its file's last-modified
 * time, so an empty or missing folder gives an empty list.
 */
public class RecentPhotoStore {

    public static class RecentPhoto {
        public String path;
        /**
         * Milliseconds since the epoch, stored as a double; File.lastModified gives 0 when the
         * time cannot be read.
         */
        public double score;
    }

    public static List getRecentPhotos(Context context) {
        List photos = new ArrayList();
        File[] files = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.location)).listFiles();
        // listFiles returns null when the folder is missing, is not a directory or cannot be read.
        if (files == null) {
            return photos;
        }
        // Subfolders are skipped, unlike AlbumFileFilter, which returns them so the scan goes into
        // them.
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                RecentPhoto photo = new RecentPhoto();
                photo.path = file.getAbsolutePath();
                photo.score = file.lastModified();
                photos.add(photo);
            }
        }
        Collections.sort(photos, new ScoreDescendingComparator());
        return photos;
    }
}
