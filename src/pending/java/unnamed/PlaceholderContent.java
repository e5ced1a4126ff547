/*
 * Composes a placeholder strip that takes no parameters. It builds a full-width modifier 152 high,
 * padding values from 16 and 0, and an arrangement with 8 spacing, then passes these to
 * Placeholder together with a builder, a new item state and an end-reached callback. The callback
 * is stored once in a composer slot, so later recompositions pass the same instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        int intValue = $changed;
        // With no parameters, only the two low bits matter. The body runs unless they equal 2: a
        // value of 3 runs it, and a value of 2 may skip it.
        if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LazyItemState alphaState = new LazyItemState();
            Modifier modifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 152.0f);
            PaddingValuesImpl contentPadding = PaddingKt.paddingValues(16.0f, 0.0f, 2);
            PlaceholderSpec.Builder builder = new PlaceholderSpec.Builder();
            ArrangementSpec.ArrangementSpacing arrangement = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
            Composer composer = $composer;
            int i = 1772592;
            Object x = composer.rememberedValue();
            // On first composition the slot is empty, so an ApiCallAction(0) is created and
            // stored. Later runs take the cached object as is.
            if (x != Composer.Companion.getEmpty()) {
                // Cached
            } else {
                Function1<?, ?> arg = (Function1) new ApiCallAction(0);
                composer.updateRememberedValue(arg);
                x = arg;
            }
            Function1 onPlaceholderReachedEnd = (Function1) x;
            int i2 = 6;
            PlaceholderComposable.Placeholder(builder, modifier, alphaState, contentPadding, arrangement, 8.0f, null, false, null, onPlaceholderReachedEnd, composer, i, i2);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
