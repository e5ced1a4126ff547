/*
 * Supplies a three-argument composable slot that renders the content-of-the-week section. The
 * async content state and the filter state are read on each call, so recomposition sees their
 * latest values. The view model, content color and click handler are passed through as captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ContentSlot implements Function3 {

    public final TrainingContentViewModel2 colors;

    public final MutableState contentColor;

    public final Function1 onClick;

    public final MutableState asyncState;

    public final MutableState filterState;

    public ContentSlot(
            TrainingContentViewModel2 colors,
            MutableState contentColor,
            Function1 onClick,
            MutableState asyncState,
            MutableState filterState) {
        this.colors = colors;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.asyncState = asyncState;
        this.filterState = filterState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
                // The second argument is the composer and the third holds the change flags; the
                // first is not read.
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = (Integer) obj3;

        // The flags masked by 17 decide skipping: only a result of 16 may skip, and the low bit is
        // passed on as well; for example, changed 17 gives 17, which is not 16, so the section
        // renders.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The true argument and the two integer constants are fixed here, and the states are
            // unwrapped with getValue just before the call.
            ContentSectionsKt.contentOfTheWeekSection((com.jalrilia.AsyncState) asyncState.getValue(), (ResetAction) filterState.getValue(), colors, contentColor, true, onClick, composer, 25088, 0);
        } else {
            // When skipping, the composer jumps to the end of the group, so the earlier output
            // stays in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
