/*
 * Loads the picture from the intent's data uri into a bitmap and hands it to the GPU surface
 * through DeformSurfaceCallback. Touches on the surface and the intensity seek bar go to listeners
 * that are handed this activity. Buttons either set mode or queue undo, redo, restore-all and mesh
 * tasks with queueEvent, so those run on the surface's GL thread rather than the UI thread. The
 * static getters and setDeformWrapper are how the callback classes reach the activity's state;
 * deformWrapper is never assigned directly in this class. Saving waits on a storage permission
 * prompt.
 */
package com.beldenia.beautycamera.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.SeekBar;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.DeformRedoTask;
import app.beauty.callbacks.DeformRestoreTask;
import app.beauty.callbacks.DeformSurfaceCallback;
import app.beauty.callbacks.DeformTouchListener;
import app.beauty.callbacks.DeformUndoTask;
import app.beauty.callbacks.IntensitySeekBarListener;
import app.beauty.callbacks.MeshToggleTask;
import app.beauty.callbacks.PinchingPermissionCallback;
import app.beauty.callbacks.PinchingTouchListener;
import app.camera.PhotoActions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Face pinching screen: the picture on the GPU image view with a deform mesh. A drag deforms it in
 * the chosen mode; the steps can be undone, redone, restored and saved.
 */
public class PinchingFaceActivity extends AppCompatActivity implements View.OnClickListener {
    /** Order matters: DeformStepTask switches on the ordinal. */
    public enum DeformMode { RESTORE, FORWARD, BLOAT, WRINKLE }

    /**
     * FORWARD is the mode until a mode button is tapped.
     */
    public DeformMode mode = DeformMode.FORWARD;
    public boolean meshVisible = false;
    public ImageGLSurfaceView surfaceView;
    public SeekBar intensitySeekBar;
    public View hintView;
    /**
     * Kept in a field so the pulsing hint can be stopped later; otherwise it repeats without end.
     */
    public ObjectAnimator animator;
    public Bitmap sourceBitmap;
    /**
     * Assigned only through setDeformWrapper, so it stays null until a callback sets it.
     */
    public CGEDeformFilterWrapper deformWrapper;
    public IntensitySeekBarListener intensityListener;
    public Uri mediaUri;
    public File saveFile;

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, PinchingFaceActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Static accessors and the one setter for the callback classes, which are handed this activity
     * instead of being inner classes.
     */
    public static CGEDeformFilterWrapper getDeformWrapper(PinchingFaceActivity activity) { return activity.deformWrapper; }
    public static void setDeformWrapper(PinchingFaceActivity activity, CGEDeformFilterWrapper wrapper) { activity.deformWrapper = wrapper; }
    public static Bitmap getSourceBitmap(PinchingFaceActivity activity) { return activity.sourceBitmap; }
    public static ImageGLSurfaceView getSurfaceView(PinchingFaceActivity activity) { return activity.surfaceView; }
    public static SeekBar getIntensitySeekBar(PinchingFaceActivity activity) { return activity.intensitySeekBar; }
    /**
     * Returned as float; before the view is laid out both are 0.
     */
    public static float getSurfaceWidth(PinchingFaceActivity activity) { return activity.surfaceView.getWidth(); }
    public static float getSurfaceHeight(PinchingFaceActivity activity) { return activity.surfaceView.getHeight(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinching_face);
        surfaceView = findViewById(R.id.pinching_image_view);
        intensitySeekBar = findViewById(R.id.pinching_intensity);
        hintView = findViewById(R.id.pinching_hint);
        mediaUri = getIntent().getData();
        // try-with-resources closes the stream even if decoding throws. A failed open leaves
        // sourceBitmap null, and so does data that decodeStream can't read; both reach the check
        // below.
        try (InputStream in = getContentResolver().openInputStream(mediaUri)) {
            sourceBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without a picture there is nothing to deform.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        // The bitmap is not put on the view here; DeformSurfaceCallback is handed this activity
        // for when the GL surface exists.
        surfaceView.setSurfaceCreatedCallback(new DeformSurfaceCallback(this));
        // Aspect fit keeps the whole picture in view with its proportions.
        surfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        surfaceView.setOnTouchListener(new DeformTouchListener(this));
        intensityListener = new IntensitySeekBarListener(this);
        intensitySeekBar.setOnSeekBarChangeListener(intensityListener);
        // The hint pulses until the first touch on it (PinchingTouchListener).
        hintView.setOnTouchListener(new PinchingTouchListener(this));
        // Alpha runs from 1.0 to 0.3 over 800 ms and back again. REVERSE makes every other repeat
        // run backwards, so the hint fades in and out smoothly.
        animator = ObjectAnimator.ofFloat(hintView, "alpha", 1.0f, 0.3f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        // All nine buttons share this activity as their listener, and onClick tells them apart by
        // id.
        int[] buttons = {R.id.pinching_restore_mode, R.id.pinching_forward, R.id.pinching_bloat, R.id.pinching_wrinkle,
                R.id.pinching_undo, R.id.pinching_redo, R.id.pinching_restore_all, R.id.pinching_mesh, R.id.pinching_save};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The four mode buttons only set mode and queue nothing on the surface.
        switch (v.getId()) {
            case R.id.pinching_restore_mode:
                mode = DeformMode.RESTORE;
                break;
            case R.id.pinching_forward:
                mode = DeformMode.FORWARD;
                break;
            case R.id.pinching_bloat:
                mode = DeformMode.BLOAT;
                break;
            case R.id.pinching_wrinkle:
                mode = DeformMode.WRINKLE;
                break;
            case R.id.pinching_undo:
                // Queued events run on the GL thread in the order they were queued, so taps on
                // undo and redo take effect in the order they were made.
                surfaceView.queueEvent(new DeformUndoTask(this));
                break;
            case R.id.pinching_redo:
                surfaceView.queueEvent(new DeformRedoTask(this));
                break;
            case R.id.pinching_restore_all:
                surfaceView.queueEvent(new DeformRestoreTask(this));
                break;
            case R.id.pinching_mesh:
                surfaceView.queueEvent(new MeshToggleTask(this));
                break;
            case R.id.pinching_save:
                // Saves, scans and shows the picture once storage permission is granted.
                PhotoActions.askStorageAccess(this, new PinchingPermissionCallback(this));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        surfaceView.release();
        surfaceView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        surfaceView.onResume();
    }
}
