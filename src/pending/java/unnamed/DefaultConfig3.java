/*
 * Holds a single composable lambda that wraps LoadingIndicatorContent2, created once under a fixed
 * key when the class is initialized.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DefaultConfig3 {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1065676084, false, new LoadingIndicatorContent2());
}
