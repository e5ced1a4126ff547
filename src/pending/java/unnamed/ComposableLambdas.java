/*
 * Builds three shared composable lambda wrappers in a static initializer, each binding a fixed
 * integer key to a singleton content function; B draws an icon with a resolved string, and C shows
 * the overlay navigation button.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each wrapper is created once, when the class loads, and shared by every caller.
 */
public final class ComposableLambdas {
    public static final ComposableLambda contentLambdaA;
    public static final ComposableLambda contentLambdaB;
    public static final ComposableLambda contentLambdaC;

    static {
        // Each key is a fixed constant, so a wrapper keeps the same group identity in every
        // composition.
        ComposableLambda e = ComposableLambdaKt.composableLambdaInstance(320891243, false, ComposableEmptyContent.INSTANCE);
        contentLambdaA = e;
        ComposableLambda e2 = ComposableLambdaKt.composableLambdaInstance(1504676226, false, ComposableStringContent.INSTANCE);
        contentLambdaB = e2;
        ComposableLambda e3 = ComposableLambdaKt.composableLambdaInstance(1426287445, false, ComposableOverlayContent.INSTANCE);
        contentLambdaC = e3;
    }
}
