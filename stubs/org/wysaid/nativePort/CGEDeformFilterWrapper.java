package org.wysaid.nativePort;

/**
 * Stands in for the GPU library's deform (liquify) filter, with no mesh to draw: it keeps the
 * undo/redo history of mesh steps as the native filter does (saved steps, the current one, a cap)
 * and records the deform calls it gets.
 */
public class CGEDeformFilterWrapper {
    private static long lastHandle;

    /** Native address; 0 when the mesh can't be made, and after release. */
    private long mNativeAddress;
    /** Saved mesh steps, the index of the current one, and the most steps kept. */
    public int steps, current, undoSteps = 10;
    public boolean meshShown;
    /** Last deform call and how many deform calls were made. */
    public String lastOp;
    public int deformCount;
    public float restoreIntensity;
    private boolean restoring;

    /** A filter for a w x h picture with mesh cells of stride pixels. */
    public CGEDeformFilterWrapper(int w, int h, float stride) {
        float cell = Math.max(0.001f, Math.min(0.2f, stride / Math.max(w, h))) * Math.max(w, h);
        int meshW = (int) (w / cell), meshH = (int) (h / cell);
        mNativeAddress = meshW < 2 || meshH < 2 || meshW > 5000 || meshH > 5000 ? 0 : ++lastHandle;
    }

    public long getNativeAddress() { return mNativeAddress; }

    /** Releases the filter. */
    public void release(boolean shouldDeleteNativeFilter) { mNativeAddress = 0; }

    public void setUndoSteps(int n) {
        undoSteps = n;
        if (steps > n) {
            steps = n;
            current = Math.max(0, Math.min(current, n - 1));
        }
    }

    /** Saves the current mesh as a step, dropping the steps that could be redone. */
    public boolean pushDeformStep() {
        if (undoSteps <= 0) {
            return false;
        }
        steps = Math.min(current + (steps > 0 ? 2 : 1), undoSteps);
        current = steps - 1;
        return true;
    }

    public boolean canUndo() { return current > 0; }

    public boolean undo() {
        if (current == 0) {
            return false;
        }
        current--;
        restoring = false;
        return true;
    }

    public boolean redo() {
        if (current >= steps - 1) {
            return false;
        }
        current++;
        return true;
    }

    /** Resets the mesh and forgets the saved steps. */
    public void restore() {
        steps = current = 0;
        lastOp = "restore";
    }

    /** Moves the mesh back towards the original by the intensity, saving a step when one starts. */
    public void restoreWithIntensity(float intensity) {
        if (restoring || pushDeformStep()) {
            restoring = true;
            restoreIntensity = intensity;
            lastOp = "restoreWithIntensity";
        }
    }

    public void restoreWithPoint(float x, float y, float w, float h, float radius, float intensity) {
        // Position, size, radius and intensity are ignored here and in the deform calls below,
        // which only record their name; the library's filter moves mesh points.
        deform("restoreWithPoint");
    }

    public void forwardDeform(float startX, float startY, float endX, float endY, float w, float h, float radius,
                              float intensity) {
        deform("forward");
    }

    public void bloatDeform(float x, float y, float w, float h, float radius, float intensity) {
        deform("bloat");
    }

    public void wrinkleDeform(float x, float y, float w, float h, float radius, float intensity) {
        deform("wrinkle");
    }

    public void showMesh(boolean show) { meshShown = show; }

    private void deform(String op) {
        restoring = false;
        lastOp = op;
        deformCount++;
    }
}
