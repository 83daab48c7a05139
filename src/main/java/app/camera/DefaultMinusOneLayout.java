package app.camera;

import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;

/**
 * Smooth scroller that brings its target item to the start of the list, whatever the state.
 */
public class DefaultMinusOneLayout extends LinearSmoothScroller {
    @Override
    public int getVerticalSnapPreference()
    {
        return SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference()
    {
        return SNAP_TO_START;
    }

    public DefaultMinusOneLayout(Context context)
    {
        super(context);
    }
}
