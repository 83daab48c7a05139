/*
 * Runnable that shows a short toast with the save success string, reaching the activity through
 * owner.outer.
 */
package app.beauty.callbacks;

import android.widget.Toast;

import com.beldenia.beautycamera.R;

public class ShowSaveSuccessTask implements Runnable {
    public final PhotoSaveCallback2 owner;
    public ShowSaveSuccessTask(PhotoSaveCallback2 owner) { this.owner = owner; }
    @Override public void run() {
        Toast.makeText(owner.outer.activity, owner.outer.activity.getString(R.string.save_success), 0).show();
    }
}
