/*
 * Shows a short toast saying no undo step remains, using the activity of the undo task that posted
 * it.
 */
package app.beauty.callbacks;

import org.wysaid.myUtils.MsgUtil;

public class UndoEmptyNotifier implements Runnable {
    public final DeformUndoTask undoTask;

    public UndoEmptyNotifier(DeformUndoTask deformUndoTask) {
        this.undoTask = deformUndoTask;
    }

    @Override
    public void run() {
        MsgUtil.toastMsg(this.undoTask.activity, "Nothing to undo!");
    }
}
