/*
 * Holds one composable lambda, created once at class load, whose body is ComposableBody variant 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1252034234, false, new ComposableBody(0));
}
