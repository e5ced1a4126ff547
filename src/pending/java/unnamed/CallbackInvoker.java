/*
 * Delivers the stored PlayerUpdate to the listener passed to invoke by calling its onUpdate
 * method.
 */
package unnamed;

public final class CallbackInvoker implements Observable2.Event {
    public final PlayerUpdate target;

    public CallbackInvoker(PlayerUpdate playerUpdate) {
        this.target = playerUpdate;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerUpdate target = this.target;
        ((Player2.Listener) obj).onUpdate(target);
    }
}
