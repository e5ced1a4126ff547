package unnamed;

public final class ListenerDisposable implements Disposer {
  public final ObserverHost listener;
  public final ObserverHost.Observer owner;

  public ListenerDisposable(ObserverHost listener, ObserverHost.Observer owner) {
    this.listener = listener;
    this.owner = owner;
  }

  @Override
  public final void dispose() {
    // Only this owner is removed; other observers on the host stay registered.
    this.listener.observers.remove(this.owner);
  }
}
