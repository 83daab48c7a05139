/*
 * Robolectric tests for MainActivity, the home screen: its buttons, the picker and crop results,
 * the exit dialog and the alarm it schedules. Picker flows are checked end to end: a tap opens a
 * chooser, the test answers it through the shadow, and the activity then started is pulled from
 * the shadow's queue. Those queues are consumed in order, so pick, choose and started must be
 * called in the order the screen starts things. Permissions go through
 * TestSupport.answerPermissions. One test clears FileProvider's static path cache around a
 * recreated screen, because the cache outlives each test's own storage folder.
 */
package com.beldenia.beautycamera.activity;

import static com.beldenia.beautycamera.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Home screen (issue 5): the five buttons, their results, the exit dialog and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Used both for system services and for the broadcast and notification shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent started(Activity activity, Class<?> expected) {
        // Each call takes one entry off the started-activity queue, so calls must follow the order
        // the screen starts activities.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps a picker button and answers the chooser; returns the chooser request. */
    private static IntentForResult pick(MainActivity home, int button, int request, int result, Uri picked) {
        tap(home.findViewById(button));
        return choose(home, request, result, picked);
    }

    /** Answers the picture chooser the screen has just opened; returns the chooser request. */
    private static IntentForResult choose(MainActivity home, int request, int result, Uri picked) {
        // The for-result queue holds the chooser request with its request code.
        IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(request, chooser.requestCode);
        // A for-result start is also recorded in the plain queue; taking it here stops a later
        // started() call from seeing the chooser instead of the screen the result opens.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        // receiveResult matches the chooser intent back to its request code and calls
        // onActivityResult with the given result and Uri.
        shadowOf(home).receiveResult(chooser.intent, result, new Intent().setData(picked));
        return chooser;
    }

    @Test
    public void homeSchedulesTheDailyReminderWhichPostsTheNotification() throws Exception {
        // Creating home alone is what schedules the alarm.
        home();
        ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger must fall at 08:00:00 local time, down to the second.
        assertEquals("08:00:00", String.format("%02d:%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)));
        // The repeat interval is held to sixteen hours.
        assertEquals(AlarmManager.INTERVAL_HOUR * 16, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The action must match the receiver's filter for the alarm to reach it.
        assertEquals("com.colorfulu.TIMER_ACTION", fired.getAction());

        // Sending the PendingIntent queues the broadcast on the main looper, which idle() then
        // delivers to AlarmReceiver.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is posted under id 1.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull("the alarm reaches the receiver in the manifest", n);
        assertEquals(app.getString(R.string.app_name), shadowOf(n).getContentTitle());
        assertEquals("It’s time to take a photo you like.", shadowOf(n).getContentText());
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void takePhotoOpensTheCameraOnceTheUserAllowsTheFourPermissions() {
        MainActivity home = home();
        tap(home.findViewById(R.id.take_photo));
        // The permission request is still pending, so no tip is shown yet.
        assertNull("no tip before the user answers", ShadowToast.getTextOfLatestToast());
        // A denial returns the permissions asked, and take_photo asks for four.
        assertEquals(4, TestSupport.answerPermissions(home, false).length);
        assertEquals(app.getString(R.string.permission_tip), ShadowToast.getTextOfLatestToast());
        // After a denial nothing is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(home.findViewById(R.id.take_photo));
        TestSupport.answerPermissions(home, true);
        started(home, CameraActivity1.class);
    }

    @Test
    public void filterStickerAndSettingOpenTheirScreens() throws Exception {
        // Permissions granted up front let these buttons skip the request flow.
        TestSupport.grantStorageAndCamera();
        MainActivity home = home();
        Uri picked = Uri.fromFile(TestSupport.picture("home.jpg", 40, 30));

        // The filter button uses request 53 and the sticker button 55, and the picked Uri travels
        // on as the next screen's data.
        pick(home, R.id.filter_photo, 53, Activity.RESULT_OK, picked);
        assertEquals(picked, started(home, FliterActivity.class).getData());
        pick(home, R.id.sticker_photo, 55, Activity.RESULT_OK, picked);
        assertEquals(picked, started(home, EditorPhotoActivity.class).getData());
        // Even with a Uri attached, RESULT_CANCELED starts nothing.
        pick(home, R.id.sticker_photo, 55, Activity.RESULT_CANCELED, picked);
        assertNull("a cancelled pick is ignored", shadowOf(home).getNextStartedActivity());

        tap(home.findViewById(R.id.setting));
        started(home, SettingActivity.class);
    }

    @Test
    public void cropAsksForStorageThenRunsUCropAndReportsItsResult() throws Exception {
        MainActivity home = home();
        tap(home.findViewById(R.id.crop_photo));
        TestSupport.answerPermissions(home, false);
        assertEquals(app.getString(R.string.permission_tip), ShadowToast.getTextOfLatestToast());
        // With storage denied, the chooser is never opened.
        assertNull("no chooser without storage", shadowOf(home).getNextStartedActivityForResult());

        Uri picked = Uri.fromFile(TestSupport.picture("crop.jpg", 40, 30));
        tap(home.findViewById(R.id.crop_photo));
        TestSupport.answerPermissions(home, true);
        // Crop uses request 54; an OK answer makes home start UCrop at once.
        choose(home, 54, Activity.RESULT_OK, picked);
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output is a file Uri, the same Uri the scan broadcast later carries.
        assertEquals("file", out.getScheme());

        // A result carrying the output Uri shows crop_tip and broadcasts a media scan, read here
        // as the latest broadcast.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        assertEquals(app.getString(R.string.crop_tip), ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(out, scan.getData());

        // A result with no output Uri shows the cannot-retrieve toast instead.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.toast_cannot_retrieve_cropped_image1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraResultStillFindsItsFileWhenTheScreenIsMadeAgain() throws Exception {
        // recreate() destroys and rebuilds the activity, so photoFile must survive through saved
        // state.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        File shot = TestSupport.picture("shot.jpg", 40, 30);
        // Set directly, as though the camera had already been launched for this file.
        screen.get().photoFile = shot;
        screen.recreate();
        MainActivity home = screen.get();
        // FileProvider keeps its folders for the process, and each test has a storage folder of its own.
        Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        // Cleared before and after the result, so paths resolve against this test's folder and
        // none carry over.
        roots.clear();
        // Request 2 is the camera app's answer.
        home.onActivityResult(2, Activity.RESULT_OK, null);
        roots.clear();
        // The scan carries the restored file's own file Uri.
        assertEquals(Uri.fromFile(shot), shadowOf(app).getBroadcastIntents().get(0).getData());
        // The editor gets a content Uri under the app's FileProvider authority rather than the raw
        // file path.
        assertEquals("com.beldenia.beautycamera.fileProvider", started(home, EditorPhotoActivity.class).getData().getAuthority());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = home();
        // Back shows the exit dialog instead of finishing.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit_tip), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and home stays open.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes home.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }
}
