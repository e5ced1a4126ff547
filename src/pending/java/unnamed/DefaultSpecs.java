/*
 * Holds two composable lambdas, built once when the class loads from PrimaryContent and
 * SecondaryContent, to be reused wherever these default contents are needed.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DefaultSpecs {
    public static final ComposableLambda primarySpec = ComposableLambdaKt.composableLambdaInstance(1872554867, false, new PrimaryContent(1));
    public static final ComposableLambda secondarySpec = ComposableLambdaKt.composableLambdaInstance(789103935, false, new SecondaryContent(0));
}
