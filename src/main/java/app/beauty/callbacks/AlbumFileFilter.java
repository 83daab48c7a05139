/*
 * File filter that works as a visitor while a folder is listed: it gathers pictures into the album
 * activity's list and lets only subfolders through.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.AlbumActivity;

import java.io.File;
import java.io.FileFilter;

/**
 * Adds every picture file it is shown to the activity's photoFiles and accepts only folders, so
 * scanDirectory recurses into those.
 */
public class AlbumFileFilter implements FileFilter {
    public final AlbumActivity albumActivity;

    public AlbumFileFilter(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public boolean accept(File file) {
        // Lowercasing makes the extension test ignore case, so PHOTO.JPG also counts.
        String name = file.getName().toLowerCase();
        if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
            albumActivity.photoFiles.add(file);
        }
        // Picture files return false here, so they never appear in the listing result and are
        // gathered only through photoFiles.
        return file.isDirectory();
    }
}
