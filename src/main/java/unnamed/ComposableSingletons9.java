/*
 * Holds one composable lambda that is created once at class load and wraps
 * EmptyContentLambda.instance under a fixed group key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons9 {
    public static final ComposableLambda contentLambda;

    static {
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1972650777, false, EmptyContentLambda.instance);
    }
}
