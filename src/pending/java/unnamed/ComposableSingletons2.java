/*
 * Holds three shared composable lambdas, built once when the class loads. Each wraps its own
 * content object under a fixed integer key and is created with tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons2 {

    public static final ComposableLambda composableOne = ComposableLambdaKt.composableLambdaInstance(-948271871, false, new EmptyContentLambda2());

    public static final ComposableLambda composableTwo = ComposableLambdaKt.composableLambdaInstance(-787480922, false, new ComposableTwoContent());

    public static final ComposableLambda composableThree = ComposableLambdaKt.composableLambdaInstance(-1398749980, false, new ComposableThreeContent());
}
