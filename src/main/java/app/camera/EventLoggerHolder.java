package app.camera;

import android.content.Context;

import com.facebook.appevents.r;

public class EventLoggerHolder {

    public static EventLoggerHolder instance;
    public r logger;

    /**
     * The logger is created from the context given here.
     */
    public EventLoggerHolder(Context context) {
        if (this.logger == null) {
            this.logger = r.b(context);
        }
    }

}
