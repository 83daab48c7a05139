package d.a.a;

/**
 * Stands in for material-dialogs' DialogAction: which button was pressed.
 */
public enum b_2 {
    POSITIVE
}
