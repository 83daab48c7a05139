/*
 * Tests EditorPhotoActivity with native graphics, so bitmaps decode and draw with real pixels.
 * open writes a 200x100 picture, lets EditorPhotoActivity.start build the launch intent from a
 * plain activity, and sets up the editor from that intent. Text overlays are added through
 * TextEditorDialog, which answer fills in, and they are read as the children of photo_editor_view
 * after its first child. Other tests check saving, the face tool's intent and the three answers to
 * the exit question.
 */
package com.beldenia.beautycamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.editor.TextEditorDialog;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.TestSupport;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing a picture: texts on it, face pinching, saving and the exit question (issue 10). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPhotoActivityTest {

    /**
     * The picture each open writes; everything else in its folder counts as saved output.
     */
    private File source;

    private EditorPhotoActivity open() throws Exception {
        source = TestSupport.picture("edit.jpg", 200, 100);
        // A plain host activity exists only to capture the intent that start sends.
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        EditorPhotoActivity.start(home, Uri.fromFile(source));
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(EditorPhotoActivity.class, intent).setup().get();
    }

    /** Fills the open text dialog; done when asked, else leaves it with back. */
    private static void answer(String text, int swatch, boolean done) {
        // The latest dialog is the one the text tool just opened.
        TextEditorDialog dialog = (TextEditorDialog) ShadowDialog.getLatestDialog();
        dialog.textInput.setText(text);
        ((LinearLayout) dialog.findViewById(R.id.text_editor_colors)).getChildAt(swatch).performClick();
        if (done) {
            dialog.findViewById(R.id.text_editor_done).performClick();
        } else {
            // Back leaves the dialog without using the typed text.
            dialog.onBackPressed();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Either way the dialog must be closed afterwards.
        assertFalse(dialog.isShowing());
    }

    private static View overlay(EditorPhotoActivity activity, int index) {
        return ((RelativeLayout) activity.findViewById(R.id.photo_editor_view)).getChildAt(index);
    }

    private static TextView overlayText(EditorPhotoActivity activity, int index) {
        return overlay(activity, index).findViewById(R.id.tvPhotoEditorText);
    }

    private static int overlays(EditorPhotoActivity activity) {
        // The first child is the source image, so overlays start at index 1 and the count is the
        // children minus one.
        return ((RelativeLayout) activity.findViewById(R.id.photo_editor_view)).getChildCount() - 1;
    }

    private File[] saved() {
        // open always rewrites the same edit.jpg, so excluding that name leaves only files the
        // editor saved.
        return source.getParentFile().listFiles((dir, name) -> !name.equals(source.getName()));
    }

    @Test
    public void showsPictureAndAddsTextOnlyOnDone() throws Exception {
        EditorPhotoActivity activity = open();
        ImageView photo = activity.findViewById(R.id.photo_editor_source);
        assertEquals(200, photo.getDrawable().getIntrinsicWidth());
        assertEquals(100, photo.getDrawable().getIntrinsicHeight());

        TestSupport.tap(activity.findViewById(R.id.editor_text));
        // Done with "Hi" and swatch 2 adds one red overlay and sets the current tool label to
        // "Text".
        answer("Hi", 2, true);
        assertEquals(1, overlays(activity));
        assertEquals("Hi", overlayText(activity, 1).getText().toString());
        assertEquals(Color.RED, overlayText(activity, 1).getCurrentTextColor());
        assertEquals("Text", activity.mTextCurrentTool.getText().toString());

        TestSupport.tap(activity.findViewById(R.id.editor_text));
        // Leaving with back adds nothing, and an empty text with done adds nothing either, so the
        // count stays 1.
        answer("Nope", 3, false);
        TestSupport.tap(activity.findViewById(R.id.editor_text));
        answer("", 3, true);
        assertEquals(1, overlays(activity));
    }

    @Test
    public void tappedOverlayIsEditedNotAdded() throws Exception {
        EditorPhotoActivity activity = open();
        TestSupport.tap(activity.findViewById(R.id.editor_text));
        answer("Hi", 2, true);
        TestSupport.tap(activity.findViewById(R.id.editor_text));
        answer("Two", 1, true);

        View first = overlay(activity, 1);
        long t = SystemClock.uptimeMillis();
        // The touch lands at the centre of the first overlay.
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        // A down and an up 50 ms apart at one point count as a tap, which reopens the dialog
        // filled with that overlay's text and colour.
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        TextEditorDialog dialog = (TextEditorDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hi", dialog.textInput.getText().toString());
        assertEquals(Color.RED, dialog.selectedColor);
        answer("Yo", 5, true);

        // The edit replaces the first overlay's text and colour in place; the second overlay is
        // untouched and the count stays 2.
        assertEquals(2, overlays(activity));
        assertEquals("Yo", overlayText(activity, 1).getText().toString());
        assertEquals(Color.BLUE, overlayText(activity, 1).getCurrentTextColor());
        assertEquals("Two", overlayText(activity, 2).getText().toString());
        assertEquals(Color.BLACK, overlayText(activity, 2).getCurrentTextColor());
    }

    @Test
    public void saveWritesNewJpegAndScansIt() throws Exception {
        EditorPhotoActivity activity = open();
        TestSupport.tap(activity.findViewById(R.id.editor_save));
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        Bitmap picture = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        // The saved bitmap is as wide as the photo_editor_view.
        assertEquals(activity.findViewById(R.id.photo_editor_view).getWidth(), picture.getWidth());
        // The first broadcast asks the media scanner to scan the new file.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
        assertEquals("Save picture success!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceOpensPinchingOnThePicture() throws Exception {
        EditorPhotoActivity activity = open();
        TestSupport.tap(activity.findViewById(R.id.editor_face));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinchingFaceActivity.class.getName(), next.getComponent().getClassName());
        // The face tool passes the source picture's uri as the intent data.
        assertEquals(Uri.fromFile(source), next.getData());
    }

    /**
     * Closes, presses the given button and checks the question has gone.
     */
    private static void closeAndAnswer(EditorPhotoActivity activity, int button) {
        TestSupport.tap(activity.findViewById(R.id.editor_close));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
    }

    @Test
    public void exitQuestionStaysDiscardsOrSaves() throws Exception {
        EditorPhotoActivity activity = open();
        // Negative keeps editing, neutral finishes without saving, and positive saves one file and
        // finishes.
        closeAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        closeAndAnswer(activity, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        assertEquals(0, saved().length);

        // The second open rewrites edit.jpg, which saved() still leaves out, so only the positive
        // answer's file is counted.
        activity = open();
        closeAndAnswer(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals(1, saved().length);
    }
}
