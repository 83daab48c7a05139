/*
 * Orders album files by the text that the activity's pattern matches in their names. Each
 * comparison joins all matches of each name into firstKey and secondKey, which are fields on the
 * activity, and compares them in reverse.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.AlbumActivity;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {

    public final AlbumActivity albumActivity;

    public FileNameComparator(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        File file = ((File) obj);
        File file2 = ((File) obj2);
        // The keys are shared activity fields reset on every call, so the result depends on no
        // other code touching them during a comparison.
        this.albumActivity.firstKey = "";
        this.albumActivity.secondKey = "";
        String name = file.getName();
        String name2 = file2.getName();
        this.albumActivity.matcher = this.albumActivity.pattern.matcher(name);
        while (this.albumActivity.matcher.find()) {
            albumActivity.firstKey = albumActivity.firstKey + albumActivity.matcher.group();
        }
        this.albumActivity.matcher = this.albumActivity.pattern.matcher(name2);
        while (this.albumActivity.matcher.find()) {
            albumActivity.secondKey = albumActivity.secondKey + this.albumActivity.matcher.group();
        }
        // Reversing the operands gives descending string order. For example, firstKey "9" and
        // secondKey "12" give "12".compareTo("9") < 0, so the key-9 file sorts first. Names with
        // no match get an empty key and sort last.
        return albumActivity.secondKey.compareTo(this.albumActivity.firstKey);
    }
}
