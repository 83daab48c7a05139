/*
 * Holds an AppEventsLogger built from the given Context, next to a public static slot for sharing
 * one holder.
 */
package app.camera;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class EventLoggerHolder {

    public static EventLoggerHolder instance;
    public AppEventsLogger logger;

    public EventLoggerHolder(Context context) {
        if (this.logger == null) {
            this.logger = AppEventsLogger.newLogger(context);
        }
    }

}
