package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stands in for the GPU library's CameraRecordGLSurfaceView, with no encoder: recording starts
 * when the camera is open and the output file can be opened, and the view remembers whether it is
 * recording.
 */
public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {

    public interface EndRecordingCallback { void endRecordingOK(); }

    /** Whether recording started. */
    public interface StartRecordingCallback { void startRecordingOver(boolean success); }

    public boolean recording;
    public String recordingPath;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRecording(String filename, StartRecordingCallback recordingCallback) {
        recording = cameraInstance().open;
        try {
            // Leaves the file empty or unchanged; the library's view encodes video into it.
            new FileOutputStream(filename, true).close();
        } catch (IOException e) {
            recording = false;
        }
        recordingPath = recording ? filename : null;
        recordingCallback.startRecordingOver(recording);
    }

    public void endRecording(EndRecordingCallback callback) {
        recording = false;
        callback.endRecordingOK();
    }

    public boolean isRecording() { return recording; }
}
