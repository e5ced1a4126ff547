/*
 * Keeps one ComposableLambda that wraps a ComposableBody. It is created once when the class loads
 * and shared by every reference.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SharedComposableHolder {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(337650658, false, new ComposableBody());
}
