package org.wysaid.nativePort;

/**
 * Stands in for the GPU library's deform (liquify) filter, with no mesh to draw: it keeps the
 * undo/redo history of mesh steps as the native filter does (saved steps, the current one, a cap)
 * and records the deform calls it gets.
 */
public class CGEDeformFilterWrapper {
    private static long lastHandle;

    /** Native handle; 0 when the mesh can't be made, and after release. */
    public long a;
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
        a = meshW < 2 || meshH < 2 || meshW > 5000 || meshH > 5000 ? 0 : ++lastHandle;
    }

    /** Releases the filter. */
    public void a(boolean deleteNativeFilter) { a = 0; }

    public void nativeSetUndoSteps(long handle, int n) {
        undoSteps = n;
        if (steps > n) {
            steps = n;
            current = Math.max(0, Math.min(current, n - 1));
        }
    }

    /** Saves the current mesh as a step, dropping the steps that could be redone. */
    public boolean nativePushDeformStep(long handle) {
        if (undoSteps <= 0) {
            return false;
        }
        steps = Math.min(current + (steps > 0 ? 2 : 1), undoSteps);
        current = steps - 1;
        return true;
    }

    public boolean nativeCanUndo(long handle) { return current > 0; }

    public boolean nativeUndo(long handle) {
        if (current == 0) {
            return false;
        }
        current--;
        restoring = false;
        return true;
    }

    public boolean nativeRedo(long handle) {
        if (current >= steps - 1) {
            return false;
        }
        current++;
        return true;
    }

    /** Resets the mesh and forgets the saved steps. */
    public void nativeRestore(long handle) {
        steps = current = 0;
        lastOp = "restore";
    }

    /** Moves the mesh back towards the original by the intensity, saving a step when one starts. */
    public void nativeRestoreWithIntensity(long handle, float intensity) {
        if (restoring || nativePushDeformStep(handle)) {
            restoring = true;
            restoreIntensity = intensity;
            lastOp = "restoreWithIntensity";
        }
    }

    public void nativeRestoreWithPoint(long handle, float x, float y, float w, float h, float radius, float intensity) {
        deform("restoreWithPoint");
    }

    public void nativeForwardDeform(long handle, float startX, float startY, float endX, float endY, float w, float h,
                                    float radius, float intensity) {
        deform("forward");
    }

    public void nativeBloatDeform(long handle, float x, float y, float w, float h, float radius, float intensity) {
        deform("bloat");
    }

    public void nativeWrinkleDeform(long handle, float x, float y, float w, float h, float radius, float intensity) {
        deform("wrinkle");
    }

    public void nativeShowMesh(long handle, boolean show) { meshShown = show; }

    private void deform(String op) {
        restoring = false;
        lastOp = op;
        deformCount++;
    }
}
