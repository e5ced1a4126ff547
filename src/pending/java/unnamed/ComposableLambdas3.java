/*
 * Holds two composable lambdas, each created once when the class loads with its own fixed key,
 * wrapping PrimaryLambdaBody and SecondaryLambdaBody and shared by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas3 {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(251499447, false, new PrimaryLambdaBody());
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1651960648, false, new SecondaryLambdaBody());
}
