package d.i.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Stands in for RxPermissions: asks for permissions of the given activity. On subscription it
 * emits true when every permission is already granted; otherwise it asks the system for them and
 * emits false (the answer arrives later in the activity).
 */
public class e_2 {
    /** Request code of the system permission request. */
    public static final int REQUEST_CODE = 42;

    public final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> a(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                    return false;
                }
            }
            return true;
        });
    }
}
