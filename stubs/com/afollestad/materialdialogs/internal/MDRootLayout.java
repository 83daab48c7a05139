package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for material-dialogs' dialog root layout, with the two statics its scroll listeners
 * call in place of the library's private members: the action buttons, and the divider update for
 * scrolled content.
 */
public class MDRootLayout extends FrameLayout {
    /**
     * Nothing fills these in this stub, so all three stay null; the library's layout takes its
     * action buttons from its inflated children.
     */
    public final TextView[] buttons = new TextView[3];

    public MDRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TextView[] getButtons(MDRootLayout root) { return root.buttons; }

    /** Updates the dividers for scrolled content: the stand-in draws none. */
    public static void invalidateDividersForScrollingView(MDRootLayout root, ViewGroup view, boolean setForTop,
                                                          boolean setForBottom, boolean hasButtons) {
    }
}
