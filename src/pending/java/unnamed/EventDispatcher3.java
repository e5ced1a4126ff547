/*
 * Declares reading a pending ListenerKey, dispatching a key, and cancelling.
 */
package unnamed;

public interface EventDispatcher3 {

  ListenerKey getPendingRequest();

  void dispatch(ListenerKey key);

  void cancel();
}
