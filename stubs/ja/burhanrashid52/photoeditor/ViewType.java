package ja.burhanrashid52.photoeditor;

/**
 * Stands in for PhotoEditor 0.x's ViewType: the kind of overlay (only text here).
 */
public enum ViewType {
    TEXT
}
