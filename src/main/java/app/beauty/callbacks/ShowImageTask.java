/*
 * UI-thread step of saving a face edit: opens the saved file with PhotoActions.showSavedPicture,
 * reaching the activity through the callback's host.
 */
package app.beauty.callbacks;

import app.camera.PhotoActions;

import java.io.File;

public class ShowImageTask implements Runnable {
    public final PhotoSaveCallback owner;
    public final File file;
    public ShowImageTask(PhotoSaveCallback owner, File file) {
        this.owner = owner;
        this.file = file;
    }
    @Override public void run() {
        PhotoActions.showSavedPicture(owner.host.activity, file);
    }
}
