/*
 * Composable content lambda that, when composer1.r allows it, builds a modifier from
 * RowModifiers.spacedFillWidth with 8F and 1F, shows EventPeriodInfo for the captured state and
 * context, and adds a spacer of height 8.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventContent implements Function2 {
    public final EventUIState state;
    public final Context context;

    public EventContent(
            EventUIState state,
            Context context
    ) {
        super();
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        int flags = (Integer) changed;
        // composer1.r gets the lowest flag bit and whether the two low bits differ from 0x2. For
        // example, flags=2 passes (0, false). When r returns false, only G() is called and nothing
        // is emitted.
        if (
                composer1.r((flags & 0x1), ((flags & 0x3) != 0x2))
        ) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.instance;

            Modifier modifier1 = RowModifiers.spacedFillWidth(
                    companion,
                    8F,
                    composer1,
                    companion,
                    1F
            );

            RankingEventScreenKt.EventPeriodInfo(
                    state,
                    context,
                    modifier1,
                    composer1,
                    0x188,
                    0
            );

            SpacerComposable.spacer(
                    PaddingModifier.height(companion, 8F),
                    composer1
            );
        } else {
            composer1.G();
        }
        return Unit.a;
    }
}
