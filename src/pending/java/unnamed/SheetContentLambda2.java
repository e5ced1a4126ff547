/*
 * Composable slot that draws a ContentBox tinted with a copy of Color2.base made with 0.5f; its
 * body is a remembered SheetContentBody for the captured state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda2 implements Function2 {
    public final SheetBodyState state;

    public SheetContentLambda2(SheetBodyState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // The group is skipped only when the low two bits of the changed mask read 2; otherwise
        // the box is drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The body lambda is remembered under a fixed key, so recompositions reuse it.
            UserCardKt2.ContentBox(null, Color2.copy(Color2.base, 14, 0.5f), 0.0f, 0.0f, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200792056, true, new SheetContentBody(state), composer, 54), composer, 196656, 29);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
