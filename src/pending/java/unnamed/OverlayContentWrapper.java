/*
 * Captures a modifier, place info, color and enabled flag, and on invoke renders them through
 * PlaceInfoRenderer.render with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContentWrapper implements Function2 {
    public final Modifier modifier;
    public final PlaceInfo placeInfo;
    public final long color;
    public final boolean enabled;

    public OverlayContentWrapper(Modifier modifier, PlaceInfo placeInfo, long j, boolean z, int i) {
        this.modifier = modifier;
        this.placeInfo = placeInfo;
        this.color = j;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Changed flags come from the constant 1 passed through updateChangedFlags rather than
        // from any stored value, and the int argument is ignored.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        PlaceInfo placeInfo = this.placeInfo;
        PlaceInfoRenderer.render(modifier, placeInfo, this.color, this.enabled, composer, b);
        return Unit.INSTANCE;
    }
}
