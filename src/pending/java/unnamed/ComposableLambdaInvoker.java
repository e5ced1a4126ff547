/*
 * Restart lambda that draws MetricTiles.TitleCard again with the stored title resource and style
 * each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final Integer titleRes;
    public final int style;

    public ComposableLambdaInvoker(int style, int i, Integer titleRes) {
        this.titleRes = titleRes;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always updateChangedFlags(1). The Integer argument from the composer is
        // unboxed but has no effect.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MetricTiles.TitleCard(this.titleRes, this.style, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
