/*
 * Runnable that shows the given text as a toast through MsgUtil on the stored activity, so a
 * message can be posted to run later.
 */
package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.CameraActivity1;

import org.wysaid.myUtils.MsgUtil;

public class ShowMessageTask implements Runnable {
    public final CameraActivity1 activity;
    public final String text;
    public ShowMessageTask(CameraActivity1 activity, String text) {
        this.activity = activity;
        this.text = text;
    }
    @Override public void run() { MsgUtil.toastMsg(activity, text); }
}
