/*
 * Tests CameraActivity1, started through TestSupport.startCamera with permissions granted. Filters
 * are picked by tapping holders of filterRecycler. Position 20 maps to
 * FilterConfigs.freeConfigs[20], and the three locked groups span positions 21–36, 37–47 and
 * 48–57, guarded by the MainActivity.filterGroup flags. Tests that change those static flags have
 * them restored afterwards. Other tests cover the intensity bar, photo and video shutter, the
 * canRecord guard, the album link, orientation bands that choose which container each row shows,
 * sensor registration across pause and resume, and type tabs that scroll the filter list.
 */
package com.beldenia.beautycamera.activity;

import static com.beldenia.beautycamera.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.camera.FilterConfigs;

/** The CameraActivity1 screen: filters and their locked groups, intensity, shutter, video, album, orientation, type tabs. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivity1Test {

    /**
     * The screen under test; tests that must see files written before start replace it with a
     * fresh screen.
     */
    private CameraActivity1 a;

    @Before
    public void start() {
        a = TestSupport.startCamera(CameraActivity1.class);
    }

    @After
    public void resetFlags() {
        TestSupport.resetUnlocks();
    }

    private void tapFilter(int pos) {
        // holderAt scrolls first, so far positions such as 57 have a holder to tap.
        tap(TestSupport.holderAt(a.filterRecycler, pos).itemView);
    }

    /**
     * A depth-first search that returns the first view with the id, cast to TextView, or null when
     * there is none; it reads the Snackbar text out of the decor view.
     */
    private static TextView find(View v, int id) {
        if (v.getId() == id) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), id);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private int resOf(int id) {
        // The shadow records the resource id a drawable was created from, which is how the tests
        // tell which button icon is showing.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void freeFilterAppliesAndBarSetsIntensity() {
        tapFilter(20);
        assertEquals(FilterConfigs.freeConfigs[20], a.cameraView.filterConfig);
        assertNull(ShadowDialog.getLatestDialog());
        ((SeekBar) a.findViewById(R.id.globalRestoreSeekBar)).setProgress(40);
        // Progress 40 gives intensity 0.4 (progress / 100), checked within 1e-6.
        assertEquals(0.4f, a.cameraView.filterIntensity, 1e-6);
    }

    @Test
    public void lockedGroupPromptsAndOkUnlocksOnlyThatGroup() {
        // Locks all three groups, so every group starts showing its lock.
        MainActivity.filterGroup1Unlocked = MainActivity.filterGroup2Unlocked = MainActivity.filterGroup3Unlocked = false;
        String[][] groups = {FilterConfigs.lockedConfigs1, FilterConfigs.lockedConfigs2, FilterConfigs.lockedConfigs3};
        // The first and last positions of each locked group.
        int[][] ends = {{21, 36}, {37, 47}, {48, 57}};
        String before = a.cameraView.filterConfig;
        for (int g = 0; g < 3; g++) {
            for (int h = 0; h < 3; h++) {
                for (int pos : ends[h]) {
                    // Before round g unlocks a group, group h shows its lock exactly when h >= g;
                    // for example, in round 1 group 0 is open and groups 1 and 2 are still locked.
                    assertEquals(h >= g ? View.VISIBLE : View.GONE, ((CameraActivity1.FilterAdapter.FilterViewHolder) TestSupport.holderAt(a.filterRecycler, pos)).verticalLock.getVisibility());
                }
            }
            Dialog old = ShadowDialog.getLatestDialog();
            // Tapping the last filter of the locked group raises a new prompt and leaves the
            // applied filter unchanged until the user answers.
            tapFilter(ends[g][1]);
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotSame(old, prompt);
            assertEquals(before, a.cameraView.filterConfig);
            // OK unlocks that group and applies the tapped filter, the last entry of the group's
            // list.
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(groups[g][groups[g].length - 1], a.cameraView.filterConfig);
            // Each OK sets only its own group's flag and earlier ones stay set: after round 1,
            // groups 1 and 2 are unlocked and group 3 is not.
            assertTrue(MainActivity.filterGroup1Unlocked);
            assertEquals(g >= 1, MainActivity.filterGroup2Unlocked);
            assertEquals(g >= 2, MainActivity.filterGroup3Unlocked);
            // The first filter of the now open group applies at once; the latest dialog is still
            // the earlier prompt, so no new one was shown.
            tapFilter(ends[g][0]);
            assertSame(prompt, ShadowDialog.getLatestDialog());
            // The group's first filter is now applied and becomes the baseline for the next round.
            before = groups[g][0];
            assertEquals(before, a.cameraView.filterConfig);
        }
    }

    @Test
    public void shutterSavesPictureAndShowsNewestAsThumbnail() throws Exception {
        File old = TestSupport.picture("old.jpg", 8, 8);
        // Setting old.jpg a day back makes the shutter's file clearly the newest; the screen is
        // restarted so its thumbnail is read with old.jpg already present.
        old.setLastModified(old.lastModified() - 86_400_000L);
        a = Robolectric.buildActivity(CameraActivity1.class).setup().get();
        assertEquals(old.getAbsolutePath(), TestSupport.thumbnail(a.lastPicView));
        tap(a.takePicButton);
        // The filter leaves out old.jpg, so only the shutter's new file is counted.
        File[] files = old.getParentFile().listFiles((d, n) -> n.endsWith(".jpg") && !n.equals("old.jpg"));
        assertEquals(1, files.length);
        assertEquals(2048, BitmapFactory.decodeStream(new FileInputStream(files[0])).getWidth());
        // The confirmation is a Snackbar, found in the decor view by its text id.
        assertEquals("Take picture success!", find(a.getWindow().getDecorView(), R.id.snackbar_text).getText().toString());
        assertEquals(files[0].getAbsolutePath(), TestSupport.thumbnail(a.lastPicView));
    }

    @Test
    public void videoModeRecordsToNewFileAndStops() throws Exception {
        // Video mode swaps both the video button and the shutter icon.
        tap(a.findViewById(R.id.videoBtn));
        assertEquals(R.drawable.icon_video_selected, resOf(R.id.videoBtn));
        assertEquals(R.drawable.recond_select_circle, resOf(R.id.takePicBtn));
        tap(a.takePicButton);
        assertTrue(a.cameraView.isRecording());
        File video = new File(a.currentPath);
        assertTrue(video.getName().endsWith(".mp4") && video.exists());
        assertEquals(a.cameraView.recordingPath, a.currentPath);
        // The file at lastVideoPath holds the current recording's path as UTF-8 text.
        assertEquals(a.currentPath, new String(Files.readAllBytes(new File(CameraActivity1.lastVideoPath).toPath()), "UTF-8"));
        assertEquals(R.drawable.recond_select_rectangle, resOf(R.id.takePicBtn));
        tap(a.takePicButton);
        assertFalse(a.cameraView.isRecording());
        // Stopping shows a toast naming the file and restores the round shutter icon.
        assertEquals("Recorded as: " + a.currentPath, ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.recond_select_circle, resOf(R.id.takePicBtn));
        // Leaving video mode puts the photo icons back.
        tap(a.findViewById(R.id.videoBtn));
        assertEquals(R.drawable.icon_video, resOf(R.id.videoBtn));
        assertEquals(R.drawable.select_circle, resOf(R.id.takePicBtn));
    }

    @Test
    public void pressWhileStartOrStopPendingIsIgnored() {
        tap(a.findViewById(R.id.videoBtn));
        // With canRecord false, a start press does nothing: there is no recording and no path.
        a.canRecord = false;
        tap(a.takePicButton);
        assertFalse(a.cameraView.isRecording());
        assertNull(a.currentPath);
        a.canRecord = true;
        tap(a.takePicButton);
        // With canRecord false while recording, the stop press is ignored and recording goes on.
        a.canRecord = false;
        tap(a.takePicButton);
        assertTrue(a.cameraView.isRecording());
    }

    @Test
    public void thumbnailOpensAlbum() {
        tap(a.lastPicView);
        // The thumbnail starts AlbumActivity with a plain start, not one that waits for a result.
        assertEquals(AlbumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orientationBandsPickTheThreeLayouts() {
        // Each band's edges once; most follow a value of another band, so an edge that falls in no band shows.
        int[][] bands = {{-1, 1}, {58, 2}, {0, 1}, {124, 2}, {57, 1}, {237, 0}, {125, 1}, {305, 0}, {236, 1}, {306, 1}, {360, 1}};
        // Each pair is {degrees, expected orientation}: 58–124 gives 2, 237–305 gives 0, and
        // everything else (-1, 0–57, 125–236, 306–360) gives 1.
        for (int[] band : bands) {
            a.orientationListener.onOrientationChanged(band[0]);
            // The listener sets orientation at once; the looper idle lets the rebound rows pick up
            // the new layout.
            assertEquals("rotation " + band[0], band[1], a.orientation);
            shadowOf(Looper.getMainLooper()).idle();
            CameraActivity1.FilterAdapter.FilterViewHolder f = (CameraActivity1.FilterAdapter.FilterViewHolder) TestSupport.holderAt(a.filterRecycler, 1);
            CameraActivity1.TypeAdapter.TypeViewHolder t = (CameraActivity1.TypeAdapter.TypeViewHolder) TestSupport.holderAt(a.menuRecycler, 1);
            // Orientation 0 shows the left and up-to-down views, 1 the vertical and none views, 2
            // the right and down-to-up views; all the others must be GONE.
            View[][] shown = {{f.leftContainer, t.upToDownText}, {f.verticalContainer, t.noneText}, {f.rightContainer, t.downToUpText}};
            for (int o = 0; o < 3; o++) {
                for (View v : shown[o]) {
                    assertEquals("rotation " + band[0], o == band[1] ? View.VISIBLE : View.GONE, v.getVisibility());
                }
            }
        }
    }

    @Test
    public void orientationSensorIsHeldOnlyWhileResumed() {
        SensorManager sensors = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added first and a new screen is built, because the screen from
        // start was created without a sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<CameraActivity1> screen = Robolectric.buildActivity(CameraActivity1.class).setup();
        // Resume registers exactly one listener, pause removes it, and resuming again registers it
        // once more.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        screen.pause();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        screen.resume();
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }

    @Test
    public void typeTabScrollsToItsGroup() {
        // The first filter position each tab scrolls to: tab 1 → 21, 2 → 37, 3 → 48, 0 → 0. Ending
        // on tab 0 checks the scroll back to the start.
        int[] starts = {21, 37, 48, 0};
        for (int tab : new int[] {1, 2, 3, 0}) {
            tap(TestSupport.holderAt(a.menuRecycler, tab).itemView);
            // Three seconds of looper time lets the smooth scroll finish before the first visible
            // position is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(tab, a.selectedTypeIndex);
            assertEquals(starts[tab == 0 ? 3 : tab - 1], a.filterLayoutManager.findFirstVisibleItemPosition());
        }
    }
}
