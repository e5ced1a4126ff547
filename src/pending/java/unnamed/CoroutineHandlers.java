/*
 * Holds two composable lambdas. Each is built once at class load from a fresh content lambda
 * created with argument 0 and wrapped untracked under its own fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class CoroutineHandlers {
    public static final ComposableLambda PRIMARY;
    public static final ComposableLambda SECONDARY;

    static {
        PrimaryContentLambda primary = new PrimaryContentLambda(0);
        PRIMARY = new ComposableLambda(primary, false, -687797588);
        SecondaryContentLambda secondary = new SecondaryContentLambda(0);
        SECONDARY = new ComposableLambda(secondary, false, -83144811);
    }
}
