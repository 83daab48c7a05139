package app.camera;

import android.support.v7.widget.LinearSmoothScroller;

import android.content.Context;

/**
 * Both overrides return the fixed value -1, whatever the state.
 */
public class DefaultMinusOneLayout extends LinearSmoothScroller {
    @Override
    public int getVerticalSnapPreference()
    {
        return -1;
    }

    @Override
    public int getHorizontalSnapPreference()
    {
        return -1;
    }

    public DefaultMinusOneLayout(Context context)
    {
        super(context);
    }
}
