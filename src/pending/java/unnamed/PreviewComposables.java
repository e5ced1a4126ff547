/*
 * Wraps the PreviewSampleA singleton in a composable lambda instance under a fixed key when the
 * class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PreviewComposables {
    /**
     * Passing false as the tracked flag builds an untracked lambda instance.
     */
    public static final ComposableLambda PreviewContent = ComposableLambdaKt.composableLambdaInstance(1121996006, false, PreviewSampleA.INSTANCE);

    static {
        PreviewSampleB sample = PreviewSampleB.INSTANCE;
        // This second instance is constructed but never stored.
        ComposableLambdaKt.composableLambdaInstance(1716959002, false, sample);
    }
}
