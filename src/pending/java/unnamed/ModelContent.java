/*
 * Function2 that redraws one video quality entry: invoke casts its first argument to a Composer
 * and passes the stored model to ModelComposables.show.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelContent implements Function2 {
    public final VideoQualityItem model;

    public ModelContent(VideoQualityItem videoQualityItem, int flags) {
        this.model = videoQualityItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 9, and the second argument is only unboxed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        ModelComposables.show(this.model, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
