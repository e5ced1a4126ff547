/*
 * Restart lambda that redraws the lap metric rows with the captured disposition and content. It
 * does this on every call and ignores the change flags it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {

    public final SettingsDisposition state;
    public final Function2 content;

    /**
     * The int argument is discarded.
     */
    public ContentSlotLambda(SettingsDisposition settingsDisposition, Function2 function2, int i) {
        this.state = settingsDisposition;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the only argument actually used; the int is only null-checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are fixed at 9, whatever the caller passes.
        SportSummaryScreenKt.showLapMetricRows(this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
