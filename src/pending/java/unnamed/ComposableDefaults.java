/*
 * Holds one composable lambda, built once at class load around PageContentLambda kind 0.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableDefaults {
  public static final ComposableLambda DEFAULT =
      ComposableLambdaKt.composableLambdaInstance(309129306, false, new PageContentLambda(0));
}
