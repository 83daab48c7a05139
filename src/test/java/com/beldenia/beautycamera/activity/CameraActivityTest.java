/*
 * Tests CameraActivity, started with permissions granted through TestSupport. Its menuList holds
 * base filters, with position 20 mapping to FilterConfigs.ALL_FILTERS[20], and three category
 * tiles at positions 21–23 guarded by MainActivity.vipFlag1..3. An unlocked tile hides menuList
 * and shows vipList with that category's filters, and position 0 of vipList leads back. The flags
 * are reset after each test.
 */
package com.beldenia.beautycamera.activity;

import static com.beldenia.beautycamera.TestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.beauty.camera.adapter.FilterListAdapter;
import app.camera.FilterConfigs;

/** The CameraActivity screen: base filters, locked category tiles and their lists, intensity, shutter, album. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private CameraActivity a;

    @Before
    public void start() {
        a = TestSupport.startCamera(CameraActivity.class);
    }

    @After
    public void resetFlags() {
        TestSupport.resetUnlocks();
    }

    /**
     * An id of 0 means the row itself; any other id picks the child with that id.
     */
    private static View item(RecyclerView rv, int pos, int id) {
        View v = TestSupport.holderAt(rv, pos).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    private void assertLocks(boolean... locked) {
        for (int t = 0; t < 3; t++) {
            // Tiles 21, 22 and 23 each show their lock exactly when the matching argument is true.
            assertEquals("tile " + (21 + t), locked[t] ? View.VISIBLE : View.GONE, item(a.menuList, 21 + t, R.id.fliter_lock).getVisibility());
        }
    }

    @Test
    public void baseFilterSetsItsConfigAndBarSetsIntensity() {
        tap(item(a.menuList, 20, R.id.img_fliter));
        assertEquals(FilterConfigs.ALL_FILTERS[20], a.cameraView.filterConfig);
        assertEquals(FilterConfigs.ALL_FILTERS[20], a.mCurrentConfig);
        assertEquals(View.GONE, item(a.menuList, 20, R.id.fliter_lock).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        ((SeekBar) a.findViewById(R.id.globalRestoreSeekBar)).setProgress(40);
        assertEquals(0.4f, a.cameraView.filterIntensity, 1e-6);
    }

    @Test
    public void lockedTilePromptsAndOkUnlocksOnlyThatTile() {
        assertLocks(true, true, true);
        // A tap on the middle tile while it is locked raises a prompt and leaves the base list
        // showing.
        tap(item(a.menuList, 22, R.id.img_fliter));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertEquals(View.VISIBLE, a.menuList.getVisibility());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK sets only vipFlag2, starts no activity and unlocks only tile 22.
        assertFalse(MainActivity.vipFlag1);
        assertTrue(MainActivity.vipFlag2);
        assertFalse(MainActivity.vipFlag3);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertLocks(true, false, true);
        // A second tap opens the tile's list without a new dialog; the latest dialog is still the
        // first prompt.
        tap(item(a.menuList, 22, R.id.img_fliter));
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, a.vipList.getVisibility());
    }

    @Test
    public void eachUnlockedTileOpensItsListWhosePicksApplyAndReturnSwapsBack() {
        MainActivity.vipFlag1 = MainActivity.vipFlag2 = MainActivity.vipFlag3 = true;
        String[][] lists = {FilterConfigs.PORTRAIT_FILTERS, FilterConfigs.FOOD_FILTERS, FilterConfigs.VIEW_FILTERS};
        // Picks in a category list change the camera's filter but not mCurrentConfig, which keeps
        // this base value.
        String base = a.mCurrentConfig;
        for (int t = 0; t < 3; t++) {
            tap(item(a.menuList, 21 + t, R.id.img_fliter));
            assertEquals(View.GONE, a.menuList.getVisibility());
            assertEquals(View.VISIBLE, a.vipList.getVisibility());
            FilterListAdapter list = (FilterListAdapter) a.vipList.getAdapter();
            assertArrayEquals(lists[t], list.filters);
            // Position 0 of vipList is the return row, so filters are shifted by one: position
            // length holds lists[t][length - 1].
            int last = lists[t].length;
            tap(item(a.vipList, last, 0));
            assertEquals(lists[t][last - 1], a.cameraView.filterConfig);
            assertEquals(base, a.mCurrentConfig);
            // The return row swaps the lists back and keeps the filter picked in the category
            // list.
            tap(item(a.vipList, 0, 0));
            assertEquals(View.VISIBLE, a.menuList.getVisibility());
            assertEquals(View.GONE, a.vipList.getVisibility());
            assertEquals(lists[t][last - 1], a.cameraView.filterConfig);
        }
    }

    @Test
    public void shutterSavesPictureAndRefreshesThumbnail() throws Exception {
        File folder = new File(TestSupport.picture("old.jpg", 8, 8).getParent());
        // Setting old.jpg a day back makes the shutter's file the newest; the screen is restarted
        // so its thumbnail sees old.jpg first.
        new File(folder, "old.jpg").setLastModified(System.currentTimeMillis() - 86_400_000L);
        a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals(new File(folder, "old.jpg").getAbsolutePath(), TestSupport.thumbnail(a.lastPicView));
        tap(a.takePicButton);
        File[] files = folder.listFiles((d, n) -> n.endsWith(".jpg") && !n.equals("old.jpg"));
        assertEquals(1, files.length);
        assertEquals(2048, BitmapFactory.decodeStream(new FileInputStream(files[0])).getWidth());
        assertEquals(files[0].getAbsolutePath(), TestSupport.thumbnail(a.lastPicView));
    }

    @Test
    public void videoShutterRecordsWritesLastVideoPathAndStops() throws Exception {
        tap(a.findViewById(R.id.videoBtn));
        // Video mode clears canShoot.
        assertFalse(a.canShoot);
        tap(a.takePicButton);
        assertTrue(a.cameraView.isRecording());
        File video = new File(a.currentPath);
        assertTrue(video.getName().endsWith(".mp4") && video.exists());
        assertEquals(a.currentPath, new String(Files.readAllBytes(new File(CameraActivity.lastVideoPath).toPath()), "UTF-8"));
        // With canRecord false, the stop press is ignored; once it is true again, the press stops
        // the recording and canRecord stays true.
        a.canRecord = false;
        tap(a.takePicButton);
        assertTrue(a.cameraView.isRecording());
        a.canRecord = true;
        tap(a.takePicButton);
        assertFalse(a.cameraView.isRecording());
        assertTrue(a.canRecord);
        assertEquals("Recorded as: " + a.currentPath, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thumbnailOpensAlbum() {
        tap(a.lastPicView);
        assertEquals(AlbumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
