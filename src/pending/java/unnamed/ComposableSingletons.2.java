/*
 * Builds five composable lambda holders when the class loads, each from a fixed int key, false and
 * a new content object. Three are kept in public static final fields for callers to share; the
 * SubtitleContent and IconContent holders are created but not stored.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons {
    public static final ComposableLambda HEADER_LAMBDA;
    public static final ComposableLambda BUTTON_CONTENT_LAMBDA;
    public static final ComposableLambda BUTTON_LABEL_LAMBDA;

    static {
        // Holders are built once at class load, so all callers share the same instances.
        HEADER_LAMBDA = ComposableLambdaKt.composableLambdaInstance(1407383581, false, new HeaderContent());
        BUTTON_CONTENT_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1298645253, false, new ButtonContentLambda2());
        ComposableLambdaKt.composableLambdaInstance(191810511, false, new SubtitleContent());
        BUTTON_LABEL_LAMBDA = ComposableLambdaKt.composableLambdaInstance(152780249, false, new ButtonLabelContent());
        ComposableLambdaKt.composableLambdaInstance(-1307119699, false, new IconContent());
    }
}
