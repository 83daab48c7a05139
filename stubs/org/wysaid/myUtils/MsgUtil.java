package org.wysaid.myUtils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for the GPU library's message helper: a short toast.
 */
public class MsgUtil {
    public static void toastMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
