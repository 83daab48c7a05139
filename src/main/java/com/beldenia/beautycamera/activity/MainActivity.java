/*
 * Home screen. Each button either starts the camera flow after a permission request or opens an
 * image picker whose request code decides where the result goes: 53 to FliterActivity, 55 and the
 * camera result 2 to EditorPhotoActivity, and 54 into a UCrop crop whose output comes back as
 * UCrop.REQUEST_CROP. The static unlock flags declared here are read and set by FliterActivity, so
 * their state is shared between the two screens. onCreate also loads a banner ad and schedules a
 * repeating alarm broadcast. photoFile is saved with the instance state so the camera result can
 * be matched to its file.
 */
package com.beldenia.beautycamera.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.dialog.ExitDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.beauty.camera.ads.AdBannerLoader;
import app.beauty.camera.ads.CameraConfig;
import app.beauty.camera.ads.StoragePermissionHelper;
import app.beauty.callbacks.BannerAdCallback;
import app.beauty.callbacks.BasePermissionActivity;
import app.beauty.callbacks.CropPhotoCallback;
import app.beauty.callbacks.ExitDialogCallback;
import app.beauty.callbacks.TakePhotoCallback;
import app.camera.MediaFiles;
import app.camera.PhotoActions;
import app.camera.ToggleVisibilityA;
import app.util.StringHelper;

import java.io.File;
import java.util.Calendar;

public class MainActivity extends BasePermissionActivity {

    public LinearLayout adContainer;
    public AdBannerLoader adBanner;
    public static boolean vipFlag1 = false;
    public static boolean vipFlag2 = false;
    public static boolean vipFlag3 = false;
    /**
     * Read by FliterActivity's thumbnail adapter and set to true by its applyGroupFilter. They
     * start true, so no lock overlay shows unless something sets one to false. Being static, they
     * last only as long as the process.
     */
    public static boolean filterGroup1Unlocked = true;
    public static boolean filterGroup2Unlocked = true;
    public static boolean filterGroup3Unlocked = true;

    /**
     * Target file of the camera capture. Case 2 of onActivityResult depends on it being set.
     */
    public File photoFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is dropped for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 52:
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                return;
            case 53:
                FliterActivity.start(MainActivity.this, data.getData());
                break;
            case 55:
                EditorPhotoActivity.start(MainActivity.this, data.getData());
                break;
            case UCrop.REQUEST_CROP:
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Toast.makeText(MainActivity.this, getString(R.string.crop_tip), Toast.LENGTH_SHORT).show();
                    // The media scanner broadcast makes the cropped file visible to gallery apps.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri));
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.toast_cannot_retrieve_cropped_image1), Toast.LENGTH_SHORT).show();
                }
                return;
            case 54:
                //cut
                final Uri sourceUri = data.getData();
                final Uri destinationUri = Uri.fromFile(MediaFiles.createCropFile());
                Bundle b = new Bundle();
                b.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);
                b.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
                Intent intent = new Intent();
                intent.setClass(this, UCropActivity.class);
                intent.putExtras(b);
                startActivityForResult(intent, UCrop.REQUEST_CROP);

                return;

            case 2:
                Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.beldenia.beautycamera.fileProvider", photoFile);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(StringHelper.newBuilder("file://").append(photoFile.getAbsolutePath()).toString())));
                EditorPhotoActivity.start(MainActivity.this, uri);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back shows an exit dialog instead of closing. ExitDialogCallback decides whether the
        // real back handling runs.
        ExitDialog exitDialog = new ExitDialog();
        exitDialog.listener = new ExitDialogCallback(this, exitDialog);
        exitDialog.show(getSupportFragmentManager(), "ExitDialog");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(MainActivity.this);
        if (savedInstanceState != null) {
            // Restores the camera target that onSaveInstanceState stored under the same key.
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
        }

        StoragePermissionHelper.getInstance(this);

        adBanner = new AdBannerLoader();
        adBanner.load(this, CameraConfig.bannerAdId, adContainer, new BannerAdCallback(this));

        Intent intent1 = new Intent();
        // An explicit component, so the broadcast reaches only that receiver class.
        intent1.setComponent(new ComponentName("com.beldenia.beautycamera",
                "com.beldenia.beautycamera.activity.AlarmReceiver"));
        intent1.setAction("com.colorfulu.TIMER_ACTION");

        AlarmManager manager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        // Request code 0 and the same intent give the same PendingIntent on each onCreate, so the
        // alarm set here replaces the earlier one instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent1, 0);

        // The first trigger is 08:00:00 today. If that time has already passed, AlarmManager fires
        // soon and then repeats.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Repeats roughly every 16 hours, since inexact alarms may be batched.
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR * 16, pi);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so the camera result (case 2) still finds its file after the process is restarted.
        outState.putSerializable("photoFile", photoFile);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
                TakePhotoCallback takePhotoCallback = new TakePhotoCallback(this);
                RxPermissions rxPermissions = new RxPermissions(this);
                // All four permissions are requested together. The combined result goes through
                // ToggleVisibilityA to TakePhotoCallback.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new ToggleVisibilityA(takePhotoCallback));
                break;
            case R.id.filter_photo:
                // The request code picked here chooses the branch in onActivityResult: 53 opens
                // the filter screen, and 55 opens the editor.
                pickImage(53);
                checkStorageAndStart();

                break;
            case R.id.sticker_photo:
                pickImage(55);
                checkStorageAndStart();
                break;
            case R.id.setting:
                startActivity(new Intent(this, SettingActivity.class));
                checkStorageAndStart();
                break;
            case R.id.crop_photo:
                checkStorageAndStart();
                PhotoActions.askStorageAccess(this, new CropPhotoCallback(this));


        }
    }

    // Lets the exit dialog callback run the default back handling.
    public static void performBack(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Opens a chooser over apps that return any image type. The result arrives in onActivityResult
     * with the given request code.
     */
    public void pickImage(int requestCode) {
        Intent all = new Intent();
        all.setType("image/*");
        all.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(all, "Select Picture"), requestCode);
    }
    public final void checkStorageAndStart() {
        // The storage permission request runs only when CameraConfig.shouldShow(35) is true.
        if(CameraConfig.shouldShow(35)) {
            StoragePermissionHelper.getInstance(this).request();
        }
    }

    /**
     * Calls the base back handling directly, because calling onBackPressed here would open the
     * exit dialog again.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
