/*
 * Holds one shared composable lambda wrapping t94, created once at class load with a fixed group
 * key and tracked set to false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DefaultSpec2 {
    public static final ComposableLambda spec = ComposableLambdaKt.composableLambdaInstance(-117676662, false, new t94());
}
