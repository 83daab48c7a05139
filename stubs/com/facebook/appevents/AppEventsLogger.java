package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for the Facebook app events logger: nothing is collected or sent.
 */
public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /** Logs an event with its parameters (may be null). */
    public void logEvent(String eventName, Bundle parameters) {
    }
}
