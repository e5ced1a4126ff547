/*
 * Provider that, on each get, takes a Function1 from one provider and pairs it with the
 * ConnectionStore held by another factory in a new EventSink.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateSourceProvider implements ResultProvider {
  public final ResultProvider actionsProvider;
  public final InstanceFactory dispatcherProvider;

  public StateSourceProvider(InstanceFactory instanceFactory0, InstanceFactory instanceFactory1) {
    this.actionsProvider = instanceFactory0;
    this.dispatcherProvider = instanceFactory1;
  }

  @Override
  public final Object get() {
    Function1 function10 = (Function1)this.actionsProvider.get();
    // The second value is read straight from the factory's instance field rather than through get,
    // and it must be a ConnectionStore or the cast throws.
    return new EventSink(function10, ((ConnectionStore)this.dispatcherProvider.instance));
  }
}
