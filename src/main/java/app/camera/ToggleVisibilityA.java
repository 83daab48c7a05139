/*
 * RxJava consumer that casts each emitted value to boolean, calling show on the target for true
 * and hide for false.
 */
package app.camera;

public final class ToggleVisibilityA implements io.reactivex.functions.Consumer
{
    public final VisibilityTarget target;

    public ToggleVisibilityA(VisibilityTarget visibilityTarget)
    {
        target = visibilityTarget;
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
