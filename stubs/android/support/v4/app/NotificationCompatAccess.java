package android.support.v4.app;

import android.os.Bundle;

/**
 * Hands on two support-library members that AlarmReceiver's pre-O notification code calls and
 * that the library keeps to its own package: the text length limit of NotificationCompat.Builder
 * and the action bundle of NotificationCompatJellybean.
 */
public class NotificationCompatAccess {
    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        return NotificationCompat.Builder.limitCharSequenceLength(cs);
    }

    public static Bundle getBundleForAction(NotificationCompat.Action action) {
        return NotificationCompatJellybean.getBundleForAction(action);
    }
}
