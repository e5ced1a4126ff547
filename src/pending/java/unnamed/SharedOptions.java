/*
 * Holds two composable lambdas, one wrapping PrimaryOptionsContent and one wrapping
 * SecondaryOptionsContent, built in the static initializer, so each access returns the same
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SharedOptions {
    public static final ComposableLambda primaryOptions;
    public static final ComposableLambda secondaryOptions;

    static {
        // Both instances are created once when the class loads.
        primaryOptions = new ComposableLambda(new PrimaryOptionsContent(), false, -1869267974);
        secondaryOptions = new ComposableLambda(new SecondaryOptionsContent(), false, 1459505);
    }
}
