package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

import java.io.FileOutputStream;
import java.io.IOException;

import i.b.e.d_2;

/**
 * Stands in for the GPU library's CameraRecordGLSurfaceView, with no encoder: recording starts
 * when the camera is open and the output file can be opened, and the view remembers whether it is
 * recording.
 */
public class CameraRecordGLSurfaceView extends d_2 {

    /** Recording ended callback. */
    public interface b_2 { void a(); }

    /** Recording started callback: whether it started. */
    public interface c_2 { void a(boolean started); }

    public boolean recording;
    public String recordingPath;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts recording into the file at path. */
    public void a(String path, c_2 callback) {
        recording = b().open;
        try {
            new FileOutputStream(path, true).close();
        } catch (IOException e) {
            recording = false;
        }
        recordingPath = recording ? path : null;
        callback.a(recording);
    }

    /** Ends recording. */
    public void a(b_2 callback) {
        recording = false;
        callback.a();
    }

    /** Whether it is recording. */
    public boolean g() { return recording; }
}
