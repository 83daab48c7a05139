/*
 * Is a plain object here, while the library's BrushDrawingView is a View laid over the photo.
 */
package ja.burhanrashid52.photoeditor;

/**
 * Stands in for PhotoEditor 0.x's BrushDrawingView: only the drawing-mode switch (no drawing).
 */
public class BrushDrawingView {
    public void setBrushDrawingMode(boolean brushDrawMode) {
    }
}
