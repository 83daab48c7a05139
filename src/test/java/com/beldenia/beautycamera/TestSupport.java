/*
 * Helpers that the Robolectric screen tests use to set up state and to act as a user would. They
 * write a picture into the app's storage folder, grant runtime permissions, start a camera screen,
 * tap a view, fetch a list holder, put the static unlock flags back, read a Glide request's model
 * and answer a pending permission request. Every helper that can post work runs the main looper
 * before it returns, so a caller can assert on the result straight after the call.
 */
package com.beldenia.beautycamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.beldenia.beautycamera.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Steps the screen tests share: a picture in the app's folder, and a tap as a user makes it (the
 * bound views ignore a second tap until the main looper has run).
 */
public final class TestSupport {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestSupport() {
    }

    /** A solid JPEG of the given size written as NAME under the app's picture folder. */
    public static File picture(String name, int width, int height) throws IOException {
        // The folder is named by the string resource location under external storage, the folder
        // the screens list and save into; mkdirs does nothing when the folder is already there.
        File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.location));
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The picture is one solid colour, enough to give a valid JPEG that decodes to the given
        // width and height.
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90, and try-with-resources closes the stream even if compress throws; a
            // file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public static void tap(View view) {
        // performClick runs the click listener at once, and idling the main looper then runs
        // whatever the listener posted, so the view accepts the next tap.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's holder at position, scrolled into view first. */
    public static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // A RecyclerView only has holders for positions it has laid out, so the list scrolls and
        // the looper idles before the lookup; without this, a far position such as 57 returns null
        // and the assertion fails with that position in its message.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        Assert.assertNotNull("holder " + position, holder);
        return holder;
    }

    public static void grantStorageAndCamera() {
        // These are the four runtime permissions the camera and album screens check; with them
        // granted beforehand, startCamera never meets a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    /** Starts a camera screen with storage and camera granted, its first work run. */
    public static <T extends Activity> T startCamera(Class<T> screen) {
        grantStorageAndCamera();
        // setup drives create, start, resume and the window becoming visible; the idle afterwards
        // runs the work those steps posted.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Puts the filter unlock flags back as the app starts them. */
    public static void resetUnlocks() {
        // Static fields keep their values between tests that share the class, so tests that change
        // them call this afterwards: the vip tiles go back to locked and the three filter groups
        // go back to unlocked.
        MainActivity.vipFlag1 = MainActivity.vipFlag2 = MainActivity.vipFlag3 = false;
        MainActivity.filterGroup1Unlocked = MainActivity.filterGroup2Unlocked = MainActivity.filterGroup3Unlocked = true;
    }

    /** What the image view's Glide request loads. */
    public static Object thumbnail(ImageView view) throws Exception {
        // Glide keeps its request as the view's tag, and the private field model of that request
        // holds what was asked to load, such as a file path; this throws if the view has no tag or
        // the tag's class has no such field.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * Answers the screen's latest system permission request as a user would, allowing (and so
     * granting) or denying every permission it asks for; gives the names asked for.
     */
    public static String[] answerPermissions(Activity activity, boolean allow) {
        // The first queued start-for-result is taken as the permission request, and the assertion
        // below checks its action.
        IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        // Emptying both queues means later checks in a test see only activities started after this
        // answer.
        while (shadowOf(activity).getNextStartedActivityForResult() != null || shadowOf(activity).getNextStartedActivity() != null) {
            // the older requests, and the same ones in the other list
        }
        Assert.assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        String[] names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // A new int array is all zeros and PERMISSION_GRANTED is 0, so when allowing, the array
        // already reports every name as granted; denying fills it with PERMISSION_DENIED (-1).
        int[] results = new int[names.length];
        if (allow) {
            // Granting in the shadow application as well makes later permission checks agree with
            // the reported result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The names and results go back as the result of that request intent, with the extras the
        // platform uses to report a permission answer, so the activity's permission callback runs.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // The callback may post its follow-up work, for example the album's storage scan, so the
        // looper runs it before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }
}
