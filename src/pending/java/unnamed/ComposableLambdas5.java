/*
 * Wraps an ErrorTextContent2 and a SecondaryContent each as a composable lambda with a fixed key,
 * exposed as static fields.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Both holders are built once at class load and shared by every caller.
 */
public final class ComposableLambdas5 {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ErrorTextContent2 errorTextContent = new ErrorTextContent2();
        // The second argument false creates the lambda as untracked; its key stays fixed across
        // compositions.
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(697223829, false, errorTextContent);
        SecondaryContent secondaryContent = new SecondaryContent();
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-531649922, false, secondaryContent);
    }
}
