/*
 * Holds two ComposableLambda instances, each created once at class initialization around a
 * renderer object under a fixed key, so every caller shares the same two instances.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LambdaCache {
    public static final ComposableLambda CACHED_LAMBDA_1 = ComposableLambdaKt.composableLambdaInstance(-925581171, false, new ComposeBoxRenderer());
    public static final ComposableLambda CACHED_LAMBDA_2 = ComposableLambdaKt.composableLambdaInstance(-1374195758, false, new ComposeColumnRenderer());
}
