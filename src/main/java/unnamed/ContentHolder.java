/*
 * Holds one composable lambda wrapping GoGoContent. It is created once, when the class is
 * initialised, with a fixed integer group key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentHolder {

    public static final ComposableLambda content;

    static {
        GoGoContent goGoContent = new GoGoContent();

        content = ComposableLambdaKt.composableLambdaInstance(858654872, false, goGoContent);
    }
}
