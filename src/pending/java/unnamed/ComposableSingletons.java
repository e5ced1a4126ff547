/*
 * Holds one shared composable lambda that wraps CloseIconLambda.INSTANCE, created with key
 * 984817901 and the tracked flag false.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons {
    public static final ComposableLambda CLOSE_ICON_LAMBDA = ComposableLambdaKt.composableLambdaInstance(984817901, false, CloseIconLambda.INSTANCE);
}
