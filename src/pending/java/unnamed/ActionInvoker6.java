/*
 * Action queued on an Observable2 that forwards a stored index and begin and end positions to each
 * listener's onPositionChanged.
 */
package unnamed;

public final class ActionInvoker6 implements Observable2.Action {
    public final int index;
    public final PlayerEvents.Position beginValue;
    public final PlayerEvents.Position endValue;

    public ActionInvoker6(int i, PlayerEvents.Position position, PlayerEvents.Position position2) {
        this.index = i;
        this.beginValue = position;
        this.endValue = position2;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
        // Null-checks the listener before the call.
        listener.getClass();
        listener.onPositionChanged(this.index, this.beginValue, this.endValue);
    }
}
