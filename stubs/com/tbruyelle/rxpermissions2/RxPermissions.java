package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stands in for RxPermissions: asks for permissions of the given activity and emits the answer
 * once. It emits true at once when every permission is already granted; otherwise it asks the
 * system through a headless fragment of the activity and emits the user's answer when it comes
 * back: true only if every permission was granted.
 */
public class RxPermissions {
    /** Request code of the system permission request. */
    public static final int REQUEST_CODE = 42;

    private static final String TAG = "RxPermissions";

    public final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for every listed permission, granted ones too; the library asks only
                    // for those not yet granted.
                    askFragment().ask(permissions, emitter);
                    return;
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    private AskFragment askFragment() {
        FragmentManager manager = activity.getFragmentManager();
        AskFragment fragment = (AskFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AskFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that makes the system request and receives its answer. A platform fragment:
     * the activity hands the answer to it directly, whatever the activity's own
     * onRequestPermissionsResult does.
     */
    public static class AskFragment extends Fragment {
        /**
         * One pending emitter: a second request before the answer replaces it, so the first
         * subscriber never gets a value; the library keeps a subject per permission.
         */
        private ObservableEmitter<Boolean> pending;

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            pending = emitter;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            ObservableEmitter<Boolean> emitter = pending;
            pending = null;
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
