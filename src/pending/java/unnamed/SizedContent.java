/*
 * Composable adapter that renders a NumberPickerItem with the stored minimum, maximum, count and
 * callback, whatever flags the composer passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final int minSize;
    public final int maxSize;
    public final int count;
    public final Function1 onLayout;

    // The last argument is accepted but not used
    public SizedContent(int minSize, int maxSize, int count, Function1 onLayout, int changed) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.count = count;
        this.onLayout = onLayout;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaylistFilterComposablesKt.NumberPickerItem(this.minSize, this.maxSize, this.count, this.onLayout, composer, flags);
        return Unit.a;
    }
}
