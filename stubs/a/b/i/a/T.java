package a.b.i.a;

import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * Stands in for the support library's package-private NotificationCompatJellybean.getBundleForAction:
 * the action's icon, title, intent, extras and flags in a Bundle.
 */
public class T {
    public static Bundle a(NotificationCompat.Action action) {
        Bundle bundle = new Bundle();
        bundle.putInt("icon", action.icon);
        bundle.putCharSequence("title", action.title);
        bundle.putParcelable("actionIntent", action.actionIntent);
        Bundle extras = action.getExtras() != null ? new Bundle(action.getExtras()) : new Bundle();
        extras.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
        bundle.putBundle("extras", extras);
        bundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
        bundle.putInt("semanticAction", action.getSemanticAction());
        return bundle;
    }
}
