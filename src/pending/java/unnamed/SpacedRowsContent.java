package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws three loading placeholders, each followed by a 16.0 spacer, so the last placeholder also
 * has trailing space.
 */
public final class SpacedRowsContent implements Function3 {
    @Override
    public final Object invoke(Object listItemScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // When r() returns false, the whole body is replaced by a single G() call.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            ItemView.LoadingPlaceholder(null, composer, 0);
            mae.a modifier = mae.a.b;
            SpacerComposable.render(PaddingModifier.height(modifier, 16.0f), composer);
            ItemView.LoadingPlaceholder(null, composer, 0);
            SpacerComposable.render(PaddingModifier.height(modifier, 16.0f), composer);
            ItemView.LoadingPlaceholder(null, composer, 0);
            SpacerComposable.render(PaddingModifier.height(modifier, 16.0f), composer);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
