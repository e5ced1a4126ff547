/*
 * Static holder of a composable lambda built once from DefaultContentLambda, plus a shared
 * zero-length StackTraceElement array.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeDefaults2 {
    public static final ComposableLambda defaultConfig;
    public static final StackTraceElement[] emptyStackTrace;

    static {
        DefaultContentLambda defaultContentLambda = new DefaultContentLambda();
        // The false flag makes the lambda untracked; the int is its fixed key.
        defaultConfig = ComposableLambdaKt.composableLambdaInstance(-1843067670, false, defaultContentLambda);
        emptyStackTrace = new StackTraceElement[0];
    }
}
