package unnamed;

public final class EventDispatcher4 implements ListenerKey.Event {
    @Override
    public final void dispatch(Object obj) {
        ((EventReceiver) obj).dispatch();
    }
}
