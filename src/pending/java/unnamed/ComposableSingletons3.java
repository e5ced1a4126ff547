/*
 * Builds three composable lambda singletons once, when the class is first initialized, each
 * wrapping its own content object.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons3 {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    public static final ComposableLambda tertiaryLambda;

    static {
        PrimaryContent primary = new PrimaryContent();
        // The integer is the fixed key the composer uses for this lambda, and false creates the
        // instance without change tracking.
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-792260078, false, primary);
        StringIconContent secondary = new StringIconContent();
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-910169520, false, secondary);
        TertiaryContent tertiary = new TertiaryContent();
        tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-228597521, false, tertiary);
    }
}
