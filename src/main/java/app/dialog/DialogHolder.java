/*
 * Plain holder that pairs an input view with a config holding only a context; the fields are
 * public and stay null until assigned.
 */
package app.dialog;

import android.content.Context;
import android.widget.EditText;

/**
 * Holds a dialog's text input; ShowKeyboardTask focuses it and opens the keyboard with the
 * config's context.
 */
public class DialogHolder {
    public EditText inputView;

    public static class DialogConfig {
        public Context context;
    }
}
