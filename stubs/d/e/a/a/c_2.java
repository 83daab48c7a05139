package d.e.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import d.a.a.h_2;

/**
 * Stands in for MaterialStyledDialogs: a plain alert dialog with the title in a coloured header,
 * the text and one positive button.
 */
public class c_2 {

    /** The builder: title p, header style c, text q, positive text x and callback A; a() shows it. */
    public static class a_2 {
        public final Context context;
        public CharSequence p, q, x;
        public d.e.a.a.a.b_2 c;
        public h_2.k A;
        public int headerColor = Color.DKGRAY;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the header colour from a colour resource. */
        public void a(int colorRes) { headerColor = ContextCompat.getColor(context, colorRes); }

        /** Builds and shows the dialog; the positive button runs A with the dialog. */
        public h_2 a() {
            final h_2 dialog = new h_2(context);
            TextView header = new TextView(context);
            header.setText(p);
            header.setTextColor(Color.WHITE);
            header.setBackgroundColor(headerColor);
            header.setPadding(48, 48, 48, 48);
            dialog.setCustomTitle(header);
            dialog.setMessage(q);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, x, (button, which) -> A.a(dialog, d.a.a.b_2.POSITIVE));
            dialog.show();
            return dialog;
        }
    }
}
