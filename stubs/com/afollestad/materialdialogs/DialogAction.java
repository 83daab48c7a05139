package com.afollestad.materialdialogs;

/**
 * Stands in for material-dialogs' DialogAction: which button was pressed.
 */
public enum DialogAction {
    /**
     * Only POSITIVE here; the library also has NEUTRAL and NEGATIVE.
     */
    POSITIVE
}
