/*
 * Packs two composable lambdas into one ComposableContentPair and passes it, together with the int
 * n, to ComposeLambdas.composableLambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambdaFactory {
    public static ComposableLambda createComposable(final ComposableLambda composableContent4, final ComposableLambda composableContent5, final int n) {
        return ComposeLambdas.composableLambda(n, new ComposableContentPair(composableContent4, composableContent5));
    }
}
