package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

/**
 * Stands in for MaterialStyledDialogs: a plain alert dialog with the title in a coloured header,
 * the text and one positive button.
 */
public class MaterialStyledDialog {

    public static class Builder {
        public final Context context;
        public CharSequence title, description, positiveText;
        public MaterialDialog.SingleButtonCallback positiveCallback;
        public int headerColor = Color.DKGRAY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** The stand-in always shows the title in the header, so the style is not kept. */
        public Builder setStyle(Style style) {
            return this;
        }

        /** Sets the header colour from a colour resource. */
        public Builder setHeaderColor(int color) {
            headerColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            positiveCallback = callback;
            return this;
        }

        /** Builds and shows the dialog; the positive button runs the positive callback. */
        public MaterialDialog show() {
            final MaterialDialog dialog = new MaterialDialog(context);
            TextView header = new TextView(context);
            header.setText(title);
            header.setTextColor(Color.WHITE);
            header.setBackgroundColor(headerColor);
            header.setPadding(48, 48, 48, 48);
            dialog.setCustomTitle(header);
            dialog.setMessage(description);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText,
                    (button, which) -> positiveCallback.onClick(dialog, DialogAction.POSITIVE));
            dialog.show();
            return dialog;
        }
    }
}
