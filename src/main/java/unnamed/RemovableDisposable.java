/*
 * Disposal handle whose dispose removes the wrapped subscription on each call.
 */
package unnamed;

public final class RemovableDisposable implements Disposable2 {
  public final Subscription3 subscription;

  public RemovableDisposable(final Subscription3 subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void dispose() {
    subscription.remove();
  }
}
