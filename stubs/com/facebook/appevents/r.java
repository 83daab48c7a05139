package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for the Facebook app events logger (AppEventsLogger): nothing is collected or sent.
 */
public class r {
    /** A logger for the given context. */
    public static r b(Context context) {
        return new r();
    }

    /** Logs an event with its parameters (may be null). */
    public void a(String eventName, Bundle parameters) {
    }
}
