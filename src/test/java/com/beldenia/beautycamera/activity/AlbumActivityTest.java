/*
 * Drives AlbumActivity under Robolectric. Each test writes pictures with TestSupport.picture,
 * starts the album, allows storage, and waits in awaitGrid until the Rx load swaps in a new
 * adapter. awaitGrid then lays out the grid at a fixed 1080x1920 so holders exist. The tests cover
 * the order of photoPaths, the empty state, cell size and tap, long-press selection, delete, and
 * the reload after the viewer reports a delete. Any RxJavaPlugins hook a test installs is cleared
 * after each test.
 */
package com.beldenia.beautycamera.activity;

import static com.beldenia.beautycamera.TestSupport.picture;
import static com.beldenia.beautycamera.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The album: its load through the Rx chain, the sorted grid, the viewer it opens, selection and delete. */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /**
     * Starts the album with storage missing, allows it as the user would, and lets the storage
     * scan (io thread) deliver to the grid (main thread).
     */
    static AlbumActivity start() throws InterruptedException {
        // Storage has not been granted at setup, so the album asks for it; answering allow is what
        // lets the load begin.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        TestSupport.answerPermissions(album, true);
        // A previous adapter of null means the wait is for the first adapter the load delivers.
        awaitGrid(album, null);
        return album;
    }

    static void awaitGrid(AlbumActivity album, Object previous) throws InterruptedException {
        // The scan runs on a real io thread, so this waits in wall-clock time, at most 250 × 20 ms
        // = 5 s; each round idles the main looper so that a result posted to it is delivered, and
        // a reload is detected because it installs a different adapter object.
        for (int i = 0; i < 250 && album.adapter == previous; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the grid is filled", album.adapter != previous);
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind rows; the 1080
        // width is what gives the 360-pixel cells one test checks.
        album.mRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        album.mRv.layout(0, 0, 1080, 1920);
    }

    static View item(AlbumActivity album, int position) {
        // Laying out again binds any changes made since the last layout, such as selection or
        // delete; findViewHolderForAdapterPosition returns null for an unbound position, which
        // would throw here.
        album.mRv.layout(0, 0, 1080, 1920);
        return album.mRv.findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void resetRx() {
        // Removes the schedule handler that the ordering test installs, so it does not wrap Rx
        // tasks in later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void gridListsPicturesByDigitsComparedAsTextHighestFirst() throws Exception {
        File ten = picture("IMG_10.jpg", 8, 8);
        // The .png name still holds JPEG data; it is listed anyway, while the .mp4 file below is
        // left out of the four grid items.
        File nineteen = picture("IMG_1_9.png", 8, 8);
        File nine = picture("IMG_9.jpg", 8, 8);
        new File(nine.getParentFile(), "crop").mkdirs();
        // A picture in a subfolder of the album folder is listed too.
        File three = picture("crop/IMG_3.jpeg", 8, 8);
        picture("VID_99.mp4", 8, 8);
        List<Thread> threads = Collections.synchronizedList(new ArrayList<Thread>());
        // Every scheduled Rx task is wrapped to record the thread it runs on; the first entry is
        // the scan and the last is the delivery to the grid.
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            threads.add(Thread.currentThread());
            run.run();
        });
        AlbumActivity album = start();
        // The scan runs on an io thread; the grid is filled on the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(threads.size() - 1));
        // The digits compared as text, highest first: "9" > "3" > "19" > "10", giving IMG_9,
        // crop/IMG_3, IMG_1_9, IMG_10.
        assertEquals(Arrays.asList(nine.getAbsolutePath(), three.getAbsolutePath(), nineteen.getAbsolutePath(), ten.getAbsolutePath()), album.photoPaths);
        assertEquals(4, album.mRv.getAdapter().getItemCount());
        // With pictures present, both the no-photo image and the progress bar are hidden.
        assertEquals(View.GONE, album.mPhoto.getVisibility());
        assertEquals(View.GONE, album.mProgressBar.getVisibility());
    }

    @Test
    public void emptyOrUnlistableFolderShowsTheNoPhotoImage() throws Exception {
        AlbumActivity album = start();
        assertEquals(0, album.mRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.mPhoto.getVisibility());
        // A plain file where the folder should be can't be listed.
        File folder = new File(Environment.getExternalStorageDirectory(), album.getString(R.string.location));
        folder.getParentFile().mkdirs();
        // createNewFile returns true only when nothing is at that path, so this also shows that
        // the empty album did not create the folder.
        assertTrue(folder.createNewFile());
        // Storage was granted by the first start's answer, so this start asks nothing and the grid
        // can be awaited directly.
        album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        awaitGrid(album, null);
        assertEquals(0, album.mRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.mPhoto.getVisibility());
    }

    @Test
    public void squareCellTapOpensTheViewerAtThatPicture() throws Exception {
        picture("IMG_1.jpg", 8, 8);
        picture("IMG_2.jpg", 8, 8);
        AlbumActivity album = start();
        View cell = item(album, 1);
        // 1080 / 3 = 360 wide, with the height set equal to the width.
        assertEquals("a third of the width, and square", 360, cell.getWidth());
        assertEquals(cell.getWidth(), cell.getHeight());
        tap(cell);
        ShadowActivity.IntentForResult started = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), started.intent.getComponent().getClassName());
        // The viewer gets request code 1, the tapped position and the full list of paths.
        assertEquals(1, started.requestCode);
        assertEquals(1, started.intent.getIntExtra("position", -1));
        assertEquals(album.photoPaths, started.intent.getStringArrayListExtra("imagePaths"));
    }

    @Test
    public void longPressSelectsByIndexSelectAllTogglesAndBackLeaves() throws Exception {
        for (int i = 1; i <= 3; i++) {
            picture("IMG_" + i + ".jpg", 8, 8);
        }
        AlbumActivity album = start();
        // performLongClick returns true only when a listener consumed the press.
        assertTrue(item(album, 1).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(album.selectionMode);
        // selectedFlags has one entry per picture, indexed by grid position.
        assertEquals(Arrays.asList(false, true, false), album.selectedFlags);
        assertEquals(View.VISIBLE, album.mSelectAllText.getVisibility());
        assertEquals(View.VISIBLE, album.mImageDelete.getVisibility());
        // The checked state of a cell is shown as the selected state of its image_delete view.
        assertTrue(item(album, 1).findViewById(R.id.image_delete).isSelected());
        assertFalse(item(album, 0).findViewById(R.id.image_delete).isSelected());
        // While selecting, a tap toggles that cell's flag instead of opening the viewer.
        tap(item(album, 1));
        assertEquals(Arrays.asList(false, false, false), album.selectedFlags);

        tap(album.mSelectAllText);
        assertEquals(Arrays.asList(true, true, true), album.selectedFlags);
        assertEquals(album.getString(R.string.cancel_select_all), album.mSelectAllText.getText().toString());
        tap(album.mSelectAllText);
        assertEquals(Arrays.asList(false, false, false), album.selectedFlags);
        assertEquals(album.getString(R.string.select_all), album.mSelectAllText.getText().toString());

        // The first back press only leaves selection mode; the second one finishes the screen.
        album.onBackPressed();
        assertFalse(album.selectionMode);
        assertFalse(album.isFinishing());
        assertEquals(View.GONE, album.mImageDelete.getVisibility());
        tap(item(album, 0));
        assertEquals(ShareActivity.class.getName(), shadowOf(album).getNextStartedActivityForResult().intent.getComponent().getClassName());
        album.onBackPressed();
        assertTrue(album.isFinishing());
    }

    @Test
    public void deleteRemovesExactlyTheCheckedFiles() throws Exception {
        File one = picture("IMG_1.jpg", 8, 8);
        File two = picture("IMG_2.jpg", 8, 8);
        File three = picture("IMG_3.jpg", 8, 8);
        AlbumActivity album = start();
        // A long press on position 2 followed by a tap on 0 checks exactly the first and last
        // pictures.
        item(album, 2).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(item(album, 0));
        tap(album.mImageDelete);
        assertFalse(three.exists());
        assertFalse(one.exists());
        assertTrue(two.exists());
        assertEquals(Arrays.asList(two.getAbsolutePath()), album.photoPaths);
        assertEquals(1, album.mRv.getAdapter().getItemCount());
        // After a delete, the flags are rebuilt to match the remaining list and selection mode
        // ends.
        assertEquals(Arrays.asList(false), album.selectedFlags);
        assertFalse(album.selectionMode);

        item(album, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(album.mImageDelete);
        assertFalse(two.exists());
        // Deleting the last picture hides the grid and shows the no-photo image.
        assertEquals(View.VISIBLE, album.mPhoto.getVisibility());
        assertEquals(View.GONE, album.mRv.getVisibility());
    }

    @Test
    public void viewerDeleteReloadsTheAlbumOnResultFiveOnly() throws Exception {
        File one = picture("IMG_1.jpg", 8, 8);
        File two = picture("IMG_2.jpg", 8, 8);
        AlbumActivity album = start();
        tap(item(album, 0));
        Intent viewerIntent = shadowOf(album).getNextStartedActivityForResult().intent;
        // The viewer is built from the album's own intent; position 0 is IMG_2, because "2" sorts
        // above "1", so that is the file its delete removes.
        ShareActivity viewer = Robolectric.buildActivity(ShareActivity.class, viewerIntent).setup().get();
        tap(viewer.findViewById(R.id.share_delete));
        assertFalse(two.exists());
        assertTrue(viewer.isFinishing());
        assertEquals(5, shadowOf(viewer).getResultCode());

        Intent result = shadowOf(viewer).getResultIntent();
        Object before = album.adapter;
        // A plain RESULT_OK leaves the list untouched; only result code 5 triggers a reload.
        shadowOf(album).receiveResult(viewerIntent, android.app.Activity.RESULT_OK, result);
        assertEquals(2, album.photoPaths.size());
        shadowOf(album).receiveResult(viewerIntent, 5, result);
        // The reload is detected by the adapter changing away from the one held before.
        awaitGrid(album, before);
        assertEquals(Arrays.asList(one.getAbsolutePath()), album.photoPaths);
        assertEquals(1, album.mRv.getAdapter().getItemCount());
    }
}
