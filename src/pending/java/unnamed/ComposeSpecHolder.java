/*
 * Holds one shared composable lambda, created once at class initialization by wrapping a
 * ProgressLambda under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSpecHolder {
  public static final ComposableLambda DEFAULT_SPEC;

  static {
    ProgressLambda spec = new ProgressLambda();
    DEFAULT_SPEC = ComposableLambdaKt.composableLambdaInstance(-705814214, false, spec);
  }
}
