package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for material-dialogs' dialog root layout, with the two statics its scroll listeners
 * call: the action buttons, and the divider update for scrolled content.
 */
public class MDRootLayout extends FrameLayout {
    public final TextView[] buttons = new TextView[3];
    public View titleBar;
    public boolean drawTopDivider, drawBottomDivider;

    public MDRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TextView[] a(MDRootLayout root) { return root.buttons; }

    /** Top divider: the title shows and content is scrolled; bottom: buttons show and content is left below. */
    public static void a(MDRootLayout root, ViewGroup view, boolean setForTop, boolean setForBottom, boolean hasButtons) {
        if (view.getChildCount() == 0) {
            return;
        }
        if (setForTop) {
            root.drawTopDivider = root.titleBar != null && root.titleBar.getVisibility() != View.GONE
                    && view.getScrollY() + view.getPaddingTop() > view.getChildAt(0).getTop();
        }
        if (setForBottom) {
            root.drawBottomDivider = hasButtons && view.getScrollY() + view.getHeight() - view.getPaddingBottom()
                    < view.getChildAt(view.getChildCount() - 1).getBottom();
        }
    }
}
