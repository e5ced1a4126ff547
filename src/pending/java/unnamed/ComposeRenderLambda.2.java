/*
 * Renders a composable from a stored context: kind 0 shows ErrorCard with a dismiss callback, and
 * any other kind shows ExpandableSection for a MapSetting.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The first argument is discarded; context must be a Function0 for kind 0 and a MapSetting
     * otherwise, or the cast in invoke fails.
     */
    public ComposeRenderLambda(int ignored, int kind, Object context) {
        this.kind = kind;
        this.payload = context;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        int n = this.kind;
        Object context = this.payload;
        switch (n) {
            case 0: {
                Function0 onDismiss = (Function0) context;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) x;
                ((Integer) y).intValue();
                // The incoming changed Integer is only unboxed; both branches derive flags from
                // the constant 1 instead.
                ErrorCard.show(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                MapSetting section = (MapSetting) context;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) x;
                ((Integer) y).intValue();
                ExpandableSection.show(section, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
