/*
 * Two-state contract that the toggle consumers drive: show for true, hide for false.
 */
package app.camera;

public interface VisibilityTarget {
    void show();

    void hide();
}
