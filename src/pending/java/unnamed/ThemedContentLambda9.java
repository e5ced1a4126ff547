package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemedContentLambda9 implements Function2 {
    public final ComposableLambda content;

    public ThemedContentLambda9(ComposableLambda composableContent4) {
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        if (((((Number) changedArg).intValue() & 3) == 2)
                && composer.k()) {
            composer.G();
        } else {
            CompositionLocalKt.CompositionLocalProvider(ThemeLocals.local.provides(Boolean.TRUE),
                    ComposeLambdas.composableLambda(1492427592,
                            new ThemedContent(content), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
