/*
 * Media3 listener event that passes a stored surface width and height to a Player.Listener's
 * onSurfaceSizeChanged when the listener set dispatches it.
 */
package unnamed;

public final class ScrollPositionAction implements androidx.media3.common.util.ListenerSet.Event {
    public final int width;
    public final int height;

    public ScrollPositionAction(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object listener) {
        int height = this.height;
        ((androidx.media3.common.Player.Listener) listener).onSurfaceSizeChanged(width, height);
    }
}
