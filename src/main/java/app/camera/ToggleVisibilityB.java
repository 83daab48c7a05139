/*
 * Works the same way as ToggleVisibilityA: each emitted boolean switches the held target, true to
 * show and false to hide.
 */
package app.camera;

public final class ToggleVisibilityB implements io.reactivex.functions.Consumer
{
    public final VisibilityTarget target;

    public ToggleVisibilityB(VisibilityTarget visibilityTarget)
    {
        this.target = visibilityTarget;
    }

    @Override
    public final void accept(Object isShow)
    {
        boolean visible = (boolean) isShow;
        if (visible) {
            target.show();
        } else {
            target.hide();
        }
    }
}
