/*
 * Renders composable content by invoking it with the composer and the given int flags, then closes
 * the current node with endNode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker {
    public static void renderContent(int i, ComposableContent composableContent, Composer composer) {
        composableContent.invoke(composer, Integer.valueOf(i));
        composer.endNode();
    }
}
