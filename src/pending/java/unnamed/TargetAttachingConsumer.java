/*
 * Event observer that tells each listener that the captured target was attached; every listener
 * passed in must be a PlayerEvents.Listener, or the cast fails.
 */
package unnamed;

public final class TargetAttachingConsumer implements EventDispatcher.Observer {

    public final AttachTarget target;

    public TargetAttachingConsumer(AttachTarget target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerEvents.Listener) listener).onTargetAttached(this.target);
    }
}
