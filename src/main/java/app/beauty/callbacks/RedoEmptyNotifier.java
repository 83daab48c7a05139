package app.beauty.callbacks;

import d.f.b.b.e.a.TX;

/**
 * Runs through View.post so the notice shows on the UI thread.
 */
public class RedoEmptyNotifier implements Runnable {
    public final DeformRedoTask redoTask;

    public RedoEmptyNotifier(DeformRedoTask deformRedoTask) {
        this.redoTask = deformRedoTask;
    }

    @Override
    public void run() {
        TX.a(this.redoTask.activity, "Nothing to redo!");
    }
}
