/*
 * Robolectric tests that drive FliterActivity from a picked picture through filter choice,
 * locking, tab scrolling, saving and re-picking. Each test reaches the screen through
 * MainActivity's own picker result, so the screen gets the Intent home builds. The tests then read
 * the activity's package-visible fields (glView, vipList, vipAdapter, selectedType, shareFile)
 * rather than pixels. The group unlock flags are static on MainActivity and shared by every test,
 * so they are reset after each one. The item and locked helpers force a layout pass so view
 * holders exist even for positions that start off screen.
 */
package com.beldenia.beautycamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;

import app.camera.FilterConfigs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job of issue 7: filter a picked picture on FliterActivity, save it and open the viewer on the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FliterActivityTest.ReadingMedia.class)
public class FliterActivityTest {

    /** Robolectric's getBitmap invents a 100x100 picture; this reads the Uri as the platform does. */
    @Implements(MediaStore.Images.Media.class)
    public static class ReadingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // A missing file makes openInputStream throw, so the screen under test sees the
            // failure; try-with-resources closes the stream once decoding ends.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Runs after every test because the unlock flags live in static fields and would otherwise
     * carry into the next test.
     */
    @After
    public void unlockAll() {
        TestSupport.resetUnlocks();
    }

    /** Opens the screen as home does after "filter photo" picked the file. */
    private static FliterActivity open(File picture) {
        // setup() runs create, start and resume, which puts home in the state where it handles
        // picker results.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 53 is the request code home's filter button uses, as HomeTest checks; calling
        // onActivityResult directly skips the chooser.
        main.onActivityResult(53, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The intent home started carries the picked Uri as its data, so FliterActivity is built
        // exactly as home would launch it.
        FliterActivity activity = Robolectric.buildActivity(FliterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Loading may post work to the main looper, so the looper runs before the caller reads
        // glView.bitmap.
        idle();
        return activity;
    }

    private static void idle() {
        // idleFor also moves the clock forward, so runnables delayed by up to two seconds, such as
        // posted loads or smooth scrolls, run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View item(FliterActivity a, int position) {
        // scrollToPosition alone only requests a layout; the measure and layout below make the
        // list bind a holder for the position, or findViewHolderForAdapterPosition would return
        // null.
        a.vipList.scrollToPosition(position);
        // EXACTLY specs reuse the current size, so this pass never resizes the list.
        a.vipList.measure(View.MeasureSpec.makeMeasureSpec(a.vipList.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(a.vipList.getHeight(), View.MeasureSpec.EXACTLY));
        a.vipList.layout(a.vipList.getLeft(), a.vipList.getTop(), a.vipList.getRight(), a.vipList.getBottom());
        return a.vipList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean locked(FliterActivity a, int position) {
        // The lock badge's visibility is what the screen shows for a still-locked filter.
        return item(a, position).findViewById(R.id.fliter_lock_vertion).getVisibility() == View.VISIBLE;
    }

    private static Bitmap decode(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void showsThePictureAppliesAFreeFilterAndTheIntensity() throws Exception {
        FliterActivity a = open(TestSupport.picture("filter-in.jpg", 300, 200));
        assertEquals(300, a.glView.bitmap.getWidth());
        assertEquals(200, a.glView.bitmap.getHeight());

        // Position 3 is in the free range 0 to 20, so a tap applies freeConfigs[3] at once with no
        // prompt.
        TestSupport.tap(item(a, 3));
        assertEquals(FilterConfigs.freeConfigs[3], a.glView.filterConfig);
        ((SeekBar) a.findViewById(R.id.globalRestoreSeekBar)).setProgress(40);
        assertEquals(0.4f, a.glView.filterIntensity, 1e-6f);

        // No save happened, so back must start no viewer.
        a.onBackPressed();
        assertNull("no viewer before a save", shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anUnreadablePictureKeepsThePlaceholder() {
        // The file is never written, so reading it fails.
        FliterActivity a = open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg"));
        // sameAs compares size and pixels, so the failed load must leave exactly the ic_album
        // drawable in the view.
        Bitmap placeholder = BitmapFactory.decodeResource(a.getResources(), R.drawable.ic_album);
        assertTrue(placeholder.sameAs(a.glView.bitmap));
    }

    @Test
    public void aLockedFilterPromptsAndOkUnlocksOnlyItsGroup() throws Exception {
        // The chained assignment clears all three flags, so every locked group starts locked.
        MainActivity.filterGroup1Unlocked = MainActivity.filterGroup2Unlocked = MainActivity.filterGroup3Unlocked = false;
        FliterActivity a = open(TestSupport.picture("filter-lock.jpg", 60, 40));
        // Positions run 0 to 20 free, 21 to 36 group 1, 37 to 47 group 2 and 48 to 57 group 3, as
        // filterIndexMapsToItsGroupConfig shows.
        assertFalse(locked(a, 20));
        assertTrue(locked(a, 21) && locked(a, 37) && locked(a, 48));

        // Position 40 is index 40 - 37 = 3 in group 2, so OK must apply lockedConfigs2[3].
        TestSupport.tap(item(a, 40));
        assertNull("not applied before OK", a.glView.filterConfig);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        TestSupport.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // Lets any refresh posted after the unlock reach the list before the lock badges are read.
        idle();

        assertEquals(FilterConfigs.lockedConfigs2[3], a.glView.filterConfig);
        assertTrue(MainActivity.filterGroup2Unlocked);
        assertFalse(MainActivity.filterGroup1Unlocked || MainActivity.filterGroup3Unlocked);
        // 37 opens with its group, while 36, the last of group 1, and 48, the first of group 3,
        // stay locked, so only the tapped group's range changes.
        assertFalse(locked(a, 37));
        assertTrue(locked(a, 36) && locked(a, 48));
    }

    @Test
    public void filterIndexMapsToItsGroupConfig() throws Exception {
        FliterActivity a = open(TestSupport.picture("filter-map.jpg", 60, 40));
        FliterActivity.VipAdapter v = a.vipAdapter;
        // 21 free items plus groups of 16, 11 and 10 make 58.
        assertEquals(58, v.getItemCount());
        assertEquals(FilterConfigs.freeConfigs[20], v.getFilterName(20));
        assertEquals(FilterConfigs.lockedConfigs1[0], v.getFilterName(21));
        assertEquals(FilterConfigs.lockedConfigs2[0], v.getFilterName(37));
        assertEquals(FilterConfigs.lockedConfigs3[0], v.getFilterName(48));
    }

    @Test
    public void scrollingSelectsTheGroupTabAndATabScrollsToItsGroup() throws Exception {
        FliterActivity a = open(TestSupport.picture("filter-tabs.jpg", 60, 40));
        long t = SystemClock.uptimeMillis();
        float y = a.vipList.getHeight() / 2f;
        // A real touch stream goes through the list's own scrolling, the path the tab selection is
        // hooked to.
        a.vipList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        float x = 300;
        // Each move takes the finger 40 px further left, up to 100 moves; the loop stops once item
        // 25, inside group 1, is the first visible item.
        for (int i = 0; i < 100 && a.vipLayoutManager.findFirstVisibleItemPosition() < 25; i++) {
            x -= 40;
            // Event times advance 16 ms a step so the moves form a plausible gesture.
            t += 16;
            a.vipList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // selectedType changes while the finger is still down, before any release or fling.
        assertEquals(1, a.selectedType);
        a.vipList.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        // Tab 2 belongs to group 2, whose first item is position 37.
        TestSupport.tap(a.menuList.findViewHolderForAdapterPosition(2).itemView);
        idle();
        assertEquals(2, a.selectedType);
        // The tab scroll puts the group's first item fully in view, not just partly.
        assertEquals(37, a.vipLayoutManager.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void saveWritesANewJpegAndBackOpensTheViewerOnIt() throws Exception {
        File picture = TestSupport.picture("filter-save.jpg", 120, 80);
        FliterActivity a = open(picture);
        // The save runs within the tap, so shareFile is set when the click returns.
        TestSupport.tap(a.saveButton);

        File saved = a.shareFile;
        // The result goes beside the picked file under a new name and leaves the original in
        // place.
        assertEquals(picture.getParentFile(), saved.getParentFile());
        assertFalse(saved.equals(picture));
        assertEquals(120, decode(saved).getWidth());
        // The first broadcast is the media scan for the new file.
        Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved.getPath(), scan.getData().getPath());

        a.onBackPressed();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets a one-item list holding the saved path under "imagePaths".
        assertEquals(Collections.singletonList(saved.getPath()), viewer.getStringArrayListExtra("imagePaths"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPickedPictureIsScaledDownTo2048() throws Exception {
        FliterActivity a = open(TestSupport.picture("filter-small.jpg", 60, 40));
        Bitmap before = a.glView.bitmap;
        // A failed pick leaves the very same Bitmap object, checked by identity.
        pick(a, new File(a.getCacheDir(), "missing.jpg"));
        assertTrue("an unreadable pick changes nothing", before == a.glView.bitmap);
        // 4096 x 1024 is over the bound: scale 2048 / 4096 = 0.5 gives 2048 x 512, keeping the
        // aspect.
        pick(a, TestSupport.picture("filter-big.jpg", 4096, 1024));
        assertEquals(2048, a.glView.bitmap.getWidth());
        assertEquals(512, a.glView.bitmap.getHeight());
        // A width of exactly 2048 is within the bound, so nothing is scaled and 300 stays.
        pick(a, TestSupport.picture("filter-bound.jpg", 2048, 300));
        assertEquals(2048, a.glView.bitmap.getWidth());
        assertEquals(300, a.glView.bitmap.getHeight());
    }

    private static void pick(FliterActivity a, File picture) {
        TestSupport.tap(a.albumButton);
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        // This screen's album chooser uses request code 1.
        assertEquals(1, chooser.requestCode);
        // The chooser intent wraps the GET_CONTENT request in EXTRA_INTENT.
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        // receiveResult matches the chooser intent back to request 1 and calls onActivityResult.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
