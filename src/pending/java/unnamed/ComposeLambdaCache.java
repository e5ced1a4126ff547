/*
 * Builds one ComposableLambda around a CachedContent instance when the class initializes, with
 * tracking off, and shares it through a static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaCache {
    public static final ComposableLambda lambda;

    static {
        CachedContent content = new CachedContent();
        lambda = ComposableLambdaKt.composableLambdaInstance(-1286196336, false, content);
    }
}
