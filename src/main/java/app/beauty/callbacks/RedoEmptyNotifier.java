/*
 * Shows a short toast saying no redo step remains, using the activity of the redo task that posted
 * it.
 */
package app.beauty.callbacks;

import org.wysaid.myUtils.MsgUtil;

public class RedoEmptyNotifier implements Runnable {
    public final DeformRedoTask redoTask;

    public RedoEmptyNotifier(DeformRedoTask deformRedoTask) {
        this.redoTask = deformRedoTask;
    }

    @Override
    public void run() {
        MsgUtil.toastMsg(this.redoTask.activity, "Nothing to redo!");
    }
}
