/*
 * Scroll listener for a Material Dialogs root layout. On every scroll it checks again whether any
 * action button is showing, asks MDRootLayout to update its dividers for the scrolling container,
 * and redraws the root. The title and content flags are fixed at construction and passed through
 * unchanged each time.
 */
package app.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public class ButtonVisibilityScrollListener extends RecyclerView.OnScrollListener {

  public final MDRootLayout root;
  
  public final ViewGroup container;
  
  public final boolean showTitle;

  public final boolean showContent;

  public ButtonVisibilityScrollListener(MDRootLayout rootLayout, ViewGroup viewGroup, boolean showTitle, boolean showContent) {
    this.root = rootLayout;
    this.container = viewGroup;
    this.showTitle = showTitle;
    this.showContent = showContent;
  }
  
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // True when at least one button is present and not GONE
    boolean hasButtons = false;
    // Null entries are skipped, and INVISIBLE buttons still count, because only GONE sets the flag
    // to false.
    for (TextView textView : MDRootLayout.getButtons(this.root)) {
      if (textView != null && textView.getVisibility() != View.GONE) {
        hasButtons = true;
        break;
      } 
    } 
    MDRootLayout.invalidateDividersForScrollingView(this.root, this.container, this.showTitle, this.showContent, hasButtons);
    this.root.invalidate();
  }
}
