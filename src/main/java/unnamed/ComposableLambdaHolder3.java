/*
 * Builds one composable lambda around a new TextComposable4 in the static initializer and keeps it
 * in a shared static field, so every caller reuses the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder3 {
    public static final ComposableLambda cachedLambda;

    static {
        TextComposable4 content;
        content = new TextComposable4();
        cachedLambda = ComposableLambdaKt.composableLambdaInstance(1181770268, false, content);
    }
}
