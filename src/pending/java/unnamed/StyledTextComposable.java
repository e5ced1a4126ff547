/*
 * Recompose callback that redraws the distance summary with the text, screen config and click
 * action captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final String text;
    public final ScreenConfig2 config;
    public final Function0 onClick;
    public final int changed;

    public StyledTextComposable(String text, ScreenConfig2 config, Function0 onClick, int changed) {
        this.text = text;
        this.config = config;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) second).getClass();
        // Bit 1 is OR-ed into the captured changed value before updateChangedFlags, so changed 4
        // becomes 5. The Integer argument is only null-checked.
        DistanceInputKt.DistanceSummary(this.text, this.config, this.onClick, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
