/*
 * Function0 that returns the result of PLYContentIdManager.a() on each call.
 */
package unnamed;

import io.fenteno.managers.PLYContentIdManager;

import kotlin.jvm.functions.Function0;

public final class ContentIdProvider implements Function0 {
  @Override
  public final Object invoke() {
    return PLYContentIdManager.a();
  }
}
