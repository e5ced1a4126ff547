/*
 * Function0 that returns the result of Stack.t() each time it is invoked.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Stack;

import kotlin.jvm.functions.Function0;

public final class StackProvider implements Function0 {
  @Override
  public final Object invoke() {
    return Stack.t();
  }
}
