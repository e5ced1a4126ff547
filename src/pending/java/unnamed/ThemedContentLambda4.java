package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda4 implements Function2 {
    public final ButtonColors3 state;
    public final ComposableLambda callbacks;

    public ThemedContentLambda4(ButtonColors3 state, ComposableLambda callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ((Number) o1).intValue();
        // Lays out the body using the current theme's typography. The body goes through
        // rememberComposableLambda under a fixed key. When the flag guard fails, the group is
        // skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ThemedLayout.render(((Theme) composer.consume(ThemeLocals.current)).typography,
                    ComposableLambdaKt.rememberComposableLambda(165539859, true, new ThemedContentBody(state, callbacks), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
