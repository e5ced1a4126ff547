/*
 * Holds one shared composable lambda instance, created once in the static initializer, that wraps
 * GradientBoxContent under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableDefaults3 {
    public static final ComposableLambda contentLambda;

    static {
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-715267369, false, new GradientBoxContent());
        contentLambda = content;
    }
}
