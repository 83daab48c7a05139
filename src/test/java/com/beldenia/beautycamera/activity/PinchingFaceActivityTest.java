/*
 * Robolectric tests for PinchingFaceActivity, running the native deform wrapper inside the JVM.
 * The MeshSize shadow records the size each CGEDeformFilterWrapper is built with, then runs the
 * real constructor so the wrapper still works. open() starts the screen through its own start
 * method and keeps the screen and its wrapper in fields. Touch helpers feed events to the surface
 * view and measure undo steps through the wrapper's current position. Tests check deform modes,
 * undo/redo limits and their toasts, restore, the mesh toggle, and the permission-gated save.
 */
package com.beldenia.beautycamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.wysaid.nativePort.CGEDeformFilterWrapper;

/** Face pinching: deform modes, undo/redo, restore, mesh and save on a picture (issue 11). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.wysaid.nativePort", shadows = PinchingFaceActivityTest.MeshSize.class)
public class PinchingFaceActivityTest {

    /** Notes the size the deform wrapper is made for. */
    @Implements(CGEDeformFilterWrapper.class)
    public static class MeshSize {
        /**
         * Static, so each open overwrites the values and tests read the size of the latest
         * wrapper.
         */
        static int width, height;
        /**
         * Robolectric injects the wrapper being constructed, so the real constructor can run on
         * it.
         */
        @RealObject CGEDeformFilterWrapper real;

        @Implementation
        protected void __constructor__(int w, int h, float stride) {
            width = w;
            height = h;
            // Runs the real constructor; skipping it would leave the wrapper unbuilt, with no
            // native object.
            Shadow.invokeConstructor(CGEDeformFilterWrapper.class, real, ClassParameter.from(int.class, w),
                    ClassParameter.from(int.class, h), ClassParameter.from(float.class, stride));
        }
    }

    private File source;
    private PinchingFaceActivity activity;
    private CGEDeformFilterWrapper wrapper;

    private void open(int width, int height) throws Exception {
        source = TestSupport.picture("pinch.jpg", width, height);
        // Calling start from a plain Activity yields the exact intent the screen is launched with.
        Activity editor = Robolectric.buildActivity(Activity.class).create().get();
        PinchingFaceActivity.start(editor, Uri.fromFile(source));
        Intent intent = shadowOf(editor).getNextStartedActivity();
        activity = Robolectric.buildActivity(PinchingFaceActivity.class, intent).setup().get();
        // The field is null when the wrapper could not be created, as the thin-picture case shows.
        wrapper = activity.deformWrapper;
    }

    private void touch(int action, float at) {
        long t = SystemClock.uptimeMillis();
        // One coordinate serves as both x and y, so points move along the diagonal.
        activity.surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0));
    }

    /** A touch, moved or not; gives the undo steps its release pushed. */
    private int drag(boolean move) {
        touch(MotionEvent.ACTION_DOWN, 100);
        if (move) {
            touch(MotionEvent.ACTION_MOVE, 120);
        }
        // current is the wrapper's undo position, so its change across the release counts the
        // steps pushed.
        int before = wrapper.current;
        touch(MotionEvent.ACTION_UP, 120);
        return wrapper.current - before;
    }

    private void tap(int id) {
        TestSupport.tap(activity.findViewById(id));
    }

    @Test
    public void wrapperIsMadeCappedAt1280AndSetOnTheImageHandler() throws Exception {
        // Each row is picture width, height, then expected mesh width and height: 3000 is capped
        // to 1280, and 1000 * 1280 / 3000 = 426.67 truncates to 426, while 600 x 400 stays as is.
        int[][] sizes = {{1000, 3000, 426, 1280}, {600, 400, 600, 400}};
        for (int[] size : sizes) {
            open(size[0], size[1]);
            assertEquals(size[2], MeshSize.width);
            assertEquals(size[3], MeshSize.height);
            assertNotEquals(0, wrapper.getNativeAddress());
            // The image handler holds the wrapper's native address as its filter.
            assertEquals(wrapper.getNativeAddress(), activity.surfaceView.getImageHandler().filterAddress);
            // Only the mesh is scaled; the bitmap keeps the picture's full width.
            assertEquals(size[0], activity.surfaceView.bitmap.getWidth());
        }
        // Too thin for a mesh: the create fails, and the screen stays with no filter set.
        open(600, 1);
        assertNull(wrapper);
        assertEquals(0, activity.surfaceView.getImageHandler().filterAddress);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void hintPulsesUntilFirstTouch() throws Exception {
        open(600, 400);
        assertEquals(View.VISIBLE, activity.hintView.getVisibility());
        long t = SystemClock.uptimeMillis();
        activity.hintView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The first touch stops the pulse animator and hides the hint.
        assertFalse(activity.animator.isRunning());
        assertEquals(View.GONE, activity.hintView.getVisibility());
    }

    @Test
    public void dragInEachModeDeformsAndPushesOneStep() throws Exception {
        open(600, 400);
        // A tap with no move deforms nothing and pushes no step.
        assertEquals(0, drag(false));
        assertEquals(0, wrapper.deformCount);
        int[] buttons = {R.id.pinching_restore_mode, R.id.pinching_forward, R.id.pinching_bloat, R.id.pinching_wrinkle};
        String[] ops = {"restoreWithPoint", "forward", "bloat", "wrinkle"};
        // Each mode button changes the operation a drag performs; every drag adds one deform and
        // one step.
        for (int k = 0; k < 4; k++) {
            tap(buttons[k]);
            assertEquals(1, drag(true));
            assertEquals(ops[k], wrapper.lastOp);
            assertEquals(k + 1, wrapper.deformCount);
        }
        // A tap after a drag deforms nothing, so it pushes no step either.
        assertEquals(0, drag(false));
    }

    @Test
    public void undoRedoWalkTheStepsAndSayWhenNone() throws Exception {
        open(600, 400);
        tap(R.id.pinching_undo);
        assertEquals("Nothing to undo!", ShadowToast.getTextOfLatestToast());
        tap(R.id.pinching_redo);
        assertEquals("Nothing to redo!", ShadowToast.getTextOfLatestToast());
        drag(true);
        drag(true);
        // Cleared so the count below counts only toasts from the undo and redo taps.
        ShadowToast.reset();
        tap(R.id.pinching_undo);
        tap(R.id.pinching_undo);
        assertEquals(0, wrapper.current);
        // Two undos match the two drags, so neither warns.
        assertEquals(0, ShadowToast.shownToastCount());
        tap(R.id.pinching_undo);
        assertEquals("Nothing to undo!", ShadowToast.getTextOfLatestToast());
        tap(R.id.pinching_redo);
        tap(R.id.pinching_redo);
        assertEquals(2, wrapper.current);
        // Only the third undo warned; redoing back to 2 adds no toast.
        assertEquals(1, ShadowToast.shownToastCount());
        tap(R.id.pinching_redo);
        assertEquals("Nothing to redo!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreAllAndIntensityBarRestore() throws Exception {
        open(600, 400);
        drag(true);
        // Progress 35 restores with intensity 35 / 100 = 0.35.
        activity.intensitySeekBar.setProgress(35);
        assertEquals("restoreWithIntensity", wrapper.lastOp);
        assertEquals(0.35f, wrapper.restoreIntensity, 1e-6);
        drag(true);
        // The next drag sets the bar back to 0 and leaves the wrapper's last restore intensity as
        // it was.
        assertEquals(0, activity.intensitySeekBar.getProgress());
        assertEquals(0.35f, wrapper.restoreIntensity, 1e-6);
        tap(R.id.pinching_restore_all);
        assertEquals("restore", wrapper.lastOp);
        // Restore-all clears the undo steps.
        assertEquals(0, wrapper.steps);
    }

    @Test
    public void meshToggles() throws Exception {
        open(600, 400);
        tap(R.id.pinching_mesh);
        // The flag is held both on the screen and on the wrapper.
        assertTrue(activity.meshVisible && wrapper.meshShown);
        tap(R.id.pinching_mesh);
        assertFalse(activity.meshVisible || wrapper.meshShown);
    }

    @Test
    public void saveAsksStorageThenWritesScansAndShowsNewJpeg() throws Exception {
        open(300, 200);
        tap(R.id.pinching_save);
        // With storage denied, the screen shows a tip and writes nothing, so only the source file
        // is in the folder.
        TestSupport.answerPermissions(activity, false);
        assertEquals(activity.getString(R.string.permission_save_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1, source.getParentFile().list().length);

        tap(R.id.pinching_save);
        TestSupport.answerPermissions(activity, true);
        // Any file other than the source is the save's output.
        File[] saved = source.getParentFile().listFiles((dir, name) -> !name.equals(source.getName()));
        assertEquals(1, saved.length);
        // The saved JPEG keeps the full 300 px width.
        assertEquals(300, BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(saved[0].getPath(), viewer.getStringArrayListExtra("imagePaths").get(0));
    }
}
