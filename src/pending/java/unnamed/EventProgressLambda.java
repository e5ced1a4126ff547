/*
 * Column content that shows a linear progress bar for an event, using the palette's secondary and
 * background colors and fixed padding. As in the other composable lambdas here, the change bits
 * decide whether the body runs or is skipped.
 */
package unnamed;

import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EventProgressLambda implements Function3 {
    public final EventUIState $eventState;
    public final Palette $themeColors;

    public EventProgressLambda(EventUIState eventUIState, Palette palette) {
        this.$eventState = eventUIState;
        this.$themeColors = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope3 scope = (ColumnScope3) obj;
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (composer2.r(changed & 1, (changed & 17) != 16)) {
            Float f = this.$eventState.eventCompletion;
            // eventCompletion is a percentage, so 45 becomes 0.45. A null completion gives 0,
            // which shows an empty bar.
            float progress = f != null ? f.floatValue() / 100.0f : 0.0f;
            ProgressBarKt.LinearProgress(progress, this.$themeColors.secondary(), this.$themeColors.background(), PaddingModifiers.padFourSidesDefault(Modifier.Companion.INSTANCE, 16.0f, 0.0f, 16.0f, 16.0f, 2), composer2, 3072);
        } else {
            composer2.G();
        }
        return Unit.INSTANCE;
    }
}
