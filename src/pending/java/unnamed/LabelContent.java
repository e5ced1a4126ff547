/*
 * Restart lambda that calls SportSpeedUi.SpeedText again with the stored text, enabled flag and
 * changed flags; its integer argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int changed;

    public LabelContent(int changed, String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets Compose's force bit, so the SpeedText body runs again even when its
        // arguments look unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SportSpeedUi.SpeedText(this.text, this.enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
