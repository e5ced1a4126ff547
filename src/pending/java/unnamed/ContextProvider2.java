/*
 * Each get call casts the holder's instance to a Context and wraps it in a new
 * SessionServiceBinder, so no two calls return the same binder.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements UziFactoryDependency {
  public final InstanceSupplier contextHolder;

  public ContextProvider2(InstanceSupplier contextHolder) {
    this.contextHolder = contextHolder;
  }

  @Override
  public final Object get() {
    Context localContext = (Context) this.contextHolder.instance;
    return new SessionServiceBinder(localContext);
  }
}
