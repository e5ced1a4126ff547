/*
 * Composable content lambda that renders a CardSurface tinted from ColorTokens.base, with the
 * card's body supplied by a remembered CardContent lambda built from the stored model.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    public final CardModel model;

    public ContentLambda13(CardModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        // Content is drawn only when shouldExecute accepts the change bits in flags; otherwise the
        // composer skips the group and keeps its earlier output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            CardSurface.render(null, ColorTokens.tint(ColorTokens.base, 14, 0.5F), 0.0F, 0.0F, false,
                    ComposableLambdaKt.rememberComposableLambda(965113881, true, new CardContent(model), composer, 54), composer, 196656, 29);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
