package app.camera;

import a.b.j.h.ka;

import android.content.Context;

/**
 * Both overrides return the fixed value -1, whatever the state.
 */
public class DefaultMinusOneLayout extends ka {
    @Override
    public int b()
    {
        return -1;
    }

    @Override
    public int c()
    {
        return -1;
    }

    public DefaultMinusOneLayout(Context context)
    {
        super(context);
    }
}
