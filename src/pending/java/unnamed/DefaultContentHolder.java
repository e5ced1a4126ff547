/*
 * Holds one shared composable lambda, built once in the static initializer from a
 * ComposableBlockInvoker with argument 0, under a fixed key and with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DefaultContentHolder {
    public static final ComposableLambda DefaultContent;

    static {
        ComposableBlockInvoker content = new ComposableBlockInvoker(0);
        DefaultContent = ComposableLambdaKt.composableLambdaInstance(920102234, false, content);
    }
}
