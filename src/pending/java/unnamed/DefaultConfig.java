/*
 * Holds one shared composable lambda created from a ComposableFactory with a fixed key and
 * tracking off.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DefaultConfig {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1264660560, false, new ComposableFactory());
}
