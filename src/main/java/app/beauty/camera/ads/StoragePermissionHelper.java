/*
 * Lazy singleton that each caller points at its own activity before calling request; request asks
 * for write access only when it is not already granted.
 */
package app.beauty.camera.ads;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * One helper per process that asks the current activity for storage access when it is missing.
 * The activity is held weakly, so the helper does not keep a closed screen alive.
 */
public class StoragePermissionHelper {
    public static StoragePermissionHelper instance;
    /**
     * Weak reference, so the helper does not keep the activity in memory after it closes.
     */
    public WeakReference<Activity> activity;

    public static StoragePermissionHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new StoragePermissionHelper();
        }
        // Every getInstance call replaces the target, so request acts on the activity passed most
        // recently.
        instance.activity = new WeakReference<>(activity);
        return instance;
    }

    public void request() {
        Activity current = activity.get();
        // If the activity has already been collected, or access is already granted, request does
        // nothing.
        if (current != null && ContextCompat.checkSelfPermission(current, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The activity's permission result callback receives request code 52.
            ActivityCompat.requestPermissions(current, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 52);
        }
    }
}
