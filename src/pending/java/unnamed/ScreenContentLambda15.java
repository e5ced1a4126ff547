/*
 * Compose content that renders one MaterialButtonComponents button from the captured enabled and
 * visible flags, state, config and colors, or skips the group when the composer says no work is
 * needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda15 implements Function2 {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final DataSource2 state;
    public final ModifierSpec2 config;
    public final TimelineFactory colors;

    public ScreenContentLambda15(boolean isEnabled, boolean isVisible, DataSource2 dataSource2, ModifierSpec2 modifierSpec2, TimelineFactory layoutInfo) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.state = dataSource2;
        this.config = modifierSpec2;
        this.colors = layoutInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // (intValue & 3) != 2 is false only when the low two bits are exactly 10, so masks 2 and 6
        // give false while 0, 1 and 3 give true.
        int intValue = ((Number) obj2).intValue();
        // The low bits of the changed mask go to composer.r. When it returns false, the button is
        // skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TimelineFactory timelineFactory = this.colors;
            // The last argument is a fixed changed mask for the button, not one derived from
            // intValue.
            MaterialButtonComponents.instance.Button(this.isEnabled, this.isVisible, this.state, this.config, timelineFactory, composer, 114822144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
