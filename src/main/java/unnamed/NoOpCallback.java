/*
 * A listener that only casts each event to Event2, so any other event type throws
 * ClassCastException.
 */
package unnamed;

/**
 * 预设监听器（空实现）。
 */
public final class NoOpCallback implements Observable2.Listener {
  @Override
  public void invoke(Object event) {
    ((Event2) event).getClass();
  }
}
