package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stands in for material-dialogs' MaterialDialog: a plain alert dialog.
 */
public class MaterialDialog extends AlertDialog {
    /**
     * Built from a context here; the library's MaterialDialog is built from a
     * MaterialDialog.Builder.
     */
    public MaterialDialog(Context context) {
        super(context);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }
}
