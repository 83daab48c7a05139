package app.beauty.callbacks;

import d.f.b.b.e.a.TX;

/**
 * Runs through View.post so the notice shows on the UI thread.
 */
public class UndoEmptyNotifier implements Runnable {
    public final DeformUndoTask undoTask;

    public UndoEmptyNotifier(DeformUndoTask deformUndoTask) {
        this.undoTask = deformUndoTask;
    }

    @Override
    public void run() {
        TX.a(this.undoTask.activity, "Nothing to undo!");
    }
}
