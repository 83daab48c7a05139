/*
 * Builds an alert with the exit message and OK and Cancel buttons, both wired to the listener
 * field. That field has to be set before onCreateDialog runs.
 */
package com.beldenia.beautycamera.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.beldenia.beautycamera.R;

/**
 * Asks before leaving the app. Both buttons report to listener; a dialog restored without one
 * just closes.
 */
public class ExitDialog extends DialogFragment {
    /**
     * Gets both buttons, so it tells them apart by its which argument: BUTTON_POSITIVE for OK,
     * BUTTON_NEGATIVE for Cancel.
     */
    public DialogInterface.OnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.exit_tip)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }
}
