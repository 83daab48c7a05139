/*
 * Shows the picture at the launching intent's data uri inside the photo editor's layout, then lets
 * four tool views act on it. Text opens a text dialog, face hands the same uri to
 * PinchingFaceActivity, save writes the editor's content to a new image file, and close asks
 * whether to save, discard or stay. onCreate must run before any tool, since it fills photoUri and
 * creates mPhotoEditor, which savePhoto and the static helpers read. The static getPhotoEditor and
 * onExitConfirmed give the callback classes, which are handed this activity, access to that state.
 */
package com.beldenia.beautycamera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.ActivityFinishListener;
import app.beauty.callbacks.DialogDismissListener;
import app.beauty.callbacks.EditorPhotoListener;
import app.beauty.callbacks.ExitDialogConfirmListener;
import app.beauty.callbacks.TextAddedCallback;
import app.camera.MediaFiles;
import app.editor.TextEditorDialog;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Puts texts on a picture, hands the picture to face pinching, saves the composition and asks
 * before leaving.
 */
public class EditorPhotoActivity extends AppCompatActivity {

    /**
     * Filled by EditorPhotoActivity_ViewBinding, not by onCreate; nothing in this class writes to
     * it.
     */
    public TextView mTextCurrentTool;
    public RelativeLayout mPhotoEditorView;
    public ImageView mPhotoSource;
    public PhotoEditor mPhotoEditor;
    /**
     * The uri the activity was started with; onCreate reads it, and the face tool gets it
     * unchanged.
     */
    public Uri photoUri;

    /**
     * The picture travels as the intent's data, where onCreate reads it back with
     * getIntent().getData().
     */
    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, EditorPhotoActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Static accessor so the callback classes can reach the editor created in onCreate; before
     * onCreate it is still null.
     */
    public static PhotoEditor getPhotoEditor(EditorPhotoActivity activity) {
        return activity.mPhotoEditor;
    }

    /**
     * The exit question's yes: saves the picture, then leaves.
     */
    public static void onExitConfirmed(EditorPhotoActivity activity) {
        // savePhoto only starts the save and hands its outcome to a listener; finish is called
        // right after and does not wait for that outcome.
        activity.savePhoto();
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_photo);
        // ButterKnife.bind creates EditorPhotoActivity_ViewBinding, which fills mTextCurrentTool
        // and wires the four tool views to onViewClicked.
        ButterKnife.bind(this);
        mPhotoEditorView = (RelativeLayout) findViewById(R.id.photo_editor_view);
        mPhotoSource = (ImageView) findViewById(R.id.photo_editor_source);
        photoUri = getIntent().getData();
        // A missing or unreadable picture only prints a stack trace; the editor is still built
        // around the source view.
        try {
            InputStream in = getContentResolver().openInputStream(photoUri);
            mPhotoSource.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Built after the source picture is set, around the layout that holds that picture.
        mPhotoEditor = new PhotoEditor(mPhotoEditorView);
        mPhotoEditor.setOnPhotoEditorListener(new EditorPhotoListener(this));
    }

    /**
     * Reached through the binding's click listeners with the tapped view; its id picks the tool,
     * and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editor_text:
                // The dialog opens with empty text in white, and TextAddedCallback is handed this
                // activity.
                new TextEditorDialog(this, "", Color.WHITE, new TextAddedCallback(this)).show();
                break;
            case R.id.editor_face:
                // Pinching works from the uri as loaded, so texts added here are not part of it.
                PinchingFaceActivity.start(this, photoUri);
                break;
            case R.id.editor_save:
                savePhoto();
                break;
            case R.id.editor_close:
                // Save goes to ExitDialogConfirmListener, discard to ActivityFinishListener and
                // cancel to DialogDismissListener, each handed this activity; onExitConfirmed is
                // the save-then-finish path.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.editor_exit_message)
                        .setPositiveButton(R.string.editor_save, new ExitDialogConfirmListener(this))
                        .setNeutralButton(R.string.editor_discard, new ActivityFinishListener(this))
                        .setNegativeButton(R.string.editor_cancel, new DialogDismissListener(this))
                        .show();
                break;
        }
    }

    /**
     * Saves the picture with its texts to a new file in the app folder and lets the gallery know.
     */
    public void savePhoto() {
        // Every save asks MediaFiles.createImageFile for a new file, so saving twice leaves two
        // files.
        File file = MediaFiles.createImageFile();
        mPhotoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(String imagePath) {
                // The media scanner broadcast uses the path the editor reports, so the saved file
                // shows up in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
                Toast.makeText(EditorPhotoActivity.this, getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Exception exception) {
                Toast.makeText(EditorPhotoActivity.this, getString(R.string.editor_save_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
