/*
 * Dialog button handler that closes the photo editor: any button it is attached to finishes the
 * held activity, whatever the which value is.
 */
package app.beauty.callbacks;

import android.content.DialogInterface;

import com.beldenia.beautycamera.activity.EditorPhotoActivity;

public class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final EditorPhotoActivity activity;

    public ActivityFinishListener(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
