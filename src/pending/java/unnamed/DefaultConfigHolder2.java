/*
 * Builds an untracked composable lambda around a ButtonComposable once, at class initialization,
 * keyed by a fixed integer, and shares it statically.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a prebuilt composable lambda.
 */
public final class DefaultConfigHolder2 implements ConfigProvider {
    
    public static final ComposableLambda DEFAULT_CONFIG = ComposableLambdaKt.composableLambdaInstance(1906441459, false, new ButtonComposable());
    
}
