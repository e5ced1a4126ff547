/*
 * Adapts the PlaceInfo section into a Compose content lambda. invoke takes the Composer and an
 * Integer, which it only null-checks, and renders PlaceInfoViews.PlaceInfoSection for the stored
 * model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelComposableLambda implements Function2 {
    public final PlaceInfo model;


    public ModelComposableLambda(PlaceInfo placeInfo, int i) {
        this.model = placeInfo;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the constant 1, not from the incoming Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaceInfoViews.PlaceInfoSection(this.model, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
