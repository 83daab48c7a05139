/*
 * Runnable that focuses the dialog's input view, then asks the input method manager to show the
 * soft keyboard for it, implicitly.
 */
package app.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.dialog.DialogHolder;

public final class ShowKeyboardTask implements Runnable {
    public final DialogHolder owner;
    public final DialogHolder.DialogConfig config;

    public ShowKeyboardTask(DialogHolder dialogHolder, DialogHolder.DialogConfig dialogConfig) {
        this.owner = dialogHolder;
        this.config = dialogConfig;
    }

    @Override
    public void run() {
        // Focus comes first, because showSoftInput acts on the view that should receive input.
        this.owner.inputView.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.config.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then only focus is set.
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(this.owner.inputView, InputMethodManager.SHOW_IMPLICIT);
    }
}
