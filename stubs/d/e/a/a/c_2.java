package d.e.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import d.a.a.h_2;

/**
 * Stands in for MaterialStyledDialogs (MaterialStyledDialog): a plain alert dialog with a coloured
 * title header, the text and one positive button.
 */
public class c_2 {

    /** The dialog builder: the fields are set directly, then {@link #a()} shows the dialog. */
    public static class a_2 {
        public final Context context;
        /** Title. */
        public CharSequence p;
        /** Header style. */
        public d.e.a.a.a.b_2 c;
        /** Header colour. */
        public int headerColor = Color.DKGRAY;
        /** Text. */
        public CharSequence q;
        /** Text of the positive button. */
        public CharSequence x;
        /** Callback of the positive button. */
        public h_2.k A;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the header colour from a colour resource. */
        public void a(int colorRes) { headerColor = ContextCompat.getColor(context, colorRes); }

        /** Builds and shows the dialog; the positive button runs {@link #A} with the dialog. */
        public h_2 a() {
            final h_2 dialog = new h_2(context);
            if (c == d.e.a.a.a.b_2.HEADER_WITH_TITLE) {
                TextView header = new TextView(context);
                header.setText(p);
                header.setTextColor(Color.WHITE);
                header.setBackgroundColor(headerColor);
                header.setPadding(48, 48, 48, 48);
                dialog.setCustomTitle(header);
            } else {
                dialog.setTitle(p);
            }
            dialog.setMessage(q);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, x, (button, which) -> {
                if (A != null) {
                    A.a(dialog, d.a.a.b_2.POSITIVE);
                }
            });
            dialog.show();
            return dialog;
        }
    }
}
