package f.a.a;

/**
 * Stands in for PhotoEditor 0.x's BrushDrawingView: only the drawing-mode switch (no drawing).
 */
public class c {
    public void setBrushDrawingMode(boolean brushDrawMode) {
    }
}
