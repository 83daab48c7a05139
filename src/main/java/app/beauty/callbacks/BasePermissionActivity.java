/*
 * Reports each pause and resume to MobclickAgent and offers a one-permission request flow.
 * requestPermission returns true at once when the permission is already granted. Otherwise it
 * starts a system request under code 52 and returns false, and the answer comes back through
 * onRequestPermissionsResult into the onPermissionResult hook that subclasses override. It also
 * has a snackbar-or-toast message helper and dismissal of an optional progress dialog.
 */
package app.beauty.callbacks;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

public class BasePermissionActivity extends AppCompatActivity {

    /**
     * Never set here and may stay null, which dismissProgress allows for.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Empty hook, called only from onRequestPermissionsResult with the first result of a request
     * made under code 52.
     */
    public void onPermissionResult(boolean permissionGranted, String permission) {

    }

    public boolean requestPermission(String permission) {
        boolean hadPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        if (hadPermission) {
            return true;
        }
        // 52 must match the case in onRequestPermissionsResult, or the answer would never reach
        // onPermissionResult.
        ActivityCompat.requestPermissions(this, new String[] { permission },
                52);
        return false;
    }

    public void showMessage(String message) {
        // android.R.id.content is the activity's content root; when it is not found the message
        // falls back to a toast.
        View v = findViewById(android.R.id.content);
        if (v != null) {
            Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 52:
                // An interrupted request delivers empty result arrays
                if (grantResults.length > 0) {
                    // Only the first permission and result are read, which matches
                    // requestPermission asking for exactly one permission per request.
                    onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
                }
                break;
            default: break;
        }
    }
}
