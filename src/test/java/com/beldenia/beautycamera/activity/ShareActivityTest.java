/*
 * Runs the picture viewer under Robolectric on files from TestSupport.picture. The open helper
 * passes their absolute paths to ShareActivity.intent with item 1 and drains the main looper; one
 * test checks the built pages, the bar toggle and back, the other the chooser that send starts.
 */
package com.beldenia.beautycamera.activity;

import static com.beldenia.beautycamera.TestSupport.picture;
import static com.beldenia.beautycamera.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.beldenia.beautycamera.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture viewer: its pages, the bars a tap toggles, leaving and sharing (delete is in AlbumActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Paths keep the files' order, so item 1 is the second file.
     */
    static ShareActivity open(File... pictures) {
        String[] paths = new String[pictures.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = pictures[i].getAbsolutePath();
        }
        ShareActivity viewer = Robolectric.buildActivity(ShareActivity.class,
                ShareActivity.intent(RuntimeEnvironment.getApplication(), Arrays.asList(paths), 1)).setup().get();
        // Runs the work the activity posted during setup, so callers assert on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    @Test
    public void showsThePicturesAndATapTogglesTheBars() throws Exception {
        ShareActivity viewer = open(picture("IMG_1.jpg", 30, 20), picture("IMG_2.jpg", 40, 10));
        assertEquals(1, viewer.mViewPager.getCurrentItem());
        List<String> shown = new ArrayList<>();
        // Counts the pager's child views, the pages it has built, not one per picture: three here
        // for two pictures.
        for (int i = 0; i < viewer.mViewPager.getChildCount(); i++) {
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) viewer.mViewPager.getChildAt(i)).getDrawable()).getBitmap();
            shown.add(bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        // Sorting makes the check independent of the order in which the pager added its pages.
        Collections.sort(shown);
        // Pages 0, 1 and 2 around the current one; the list repeats, so page 2 is the first picture again.
        assertEquals(Arrays.asList("30x20", "30x20", "40x10"), shown);
        View page = viewer.mViewPager.getChildAt(0);
        // The bars start hidden, so the first tap must show them.
        assertFalse(viewer.barsVisible);
        assertEquals(0f, viewer.mRelTop.getAlpha(), 0f);
        assertEquals(0f, viewer.mLinFucation.getAlpha(), 0f);

        tap(page);
        // Advancing the looper's clock by a second lets any timed change of the bars' alpha reach
        // its end value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(viewer.barsVisible);
        assertEquals(1f, viewer.mRelTop.getAlpha(), 0f);
        assertEquals(1f, viewer.mLinFucation.getAlpha(), 0f);
        tap(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(viewer.barsVisible);
        assertEquals(0f, viewer.mRelTop.getAlpha(), 0f);

        tap(viewer.findViewById(R.id.share_back));
        // Back finishes the viewer; sending, in the next test, leaves it open.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareSendsThePictureOnScreenAsAnImageIntent() throws Exception {
        // Both pictures are 8 by 8, so only the file name in the Uri tells which one went out.
        File second = picture("IMG_2.jpg", 8, 8);
        ShareActivity viewer = open(picture("IMG_1.jpg", 8, 8), second);
        tap(viewer.findViewById(R.id.share_send));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The picture goes as a content Uri under the app's fileProvider authority, not as a file
        // path.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.beldenia.beautycamera.fileProvider", stream.getAuthority());
        assertEquals(second.getName(), stream.getLastPathSegment());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(viewer.getPackageName()));
        assertFalse(viewer.isFinishing());
    }
}
