/*
 * Scans the app's image folder on external storage for the album, fills the album activity's file
 * and path lists, and then emits the file list once.
 */
package app.beauty.callbacks;

import android.os.Environment;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.activity.AlbumActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class AlbumLoadSubscriber implements ObservableOnSubscribe<List<File>> {
    public final AlbumPermissionHelper owner;

    public AlbumLoadSubscriber(AlbumPermissionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<List<File>> emitter) {
        // The folder is the external storage root joined with a folder name read from a string
        // resource.
        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + this.owner.albumActivity.getString(R.string.location);
        AlbumActivity.scanFolder(this.owner.albumActivity, imagePath);
        AlbumActivity.sortByNumber(this.owner.albumActivity);
        // Paths are appended in the sorted order, so when photoPaths starts empty its indexes
        // match those of photoFiles.
        for (int i = 0; i < this.owner.albumActivity.photoFiles.size(); i++) {
            this.owner.albumActivity.photoPaths.add(this.owner.albumActivity.photoFiles.get(i).getAbsolutePath());
        }
        List<File> fileList = this.owner.albumActivity.photoFiles;
        // Only onNext is called; this source never signals completion.
        emitter.onNext(fileList);
    }
}
