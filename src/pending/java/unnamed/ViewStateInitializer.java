/*
 * Deferred action that, on invoke, writes the three captured animation specs into the SheetState's
 * expandedOffset, collapsedOffset and animationSpec fields and returns Unit. Each call reapplies
 * the same values, replacing whatever was there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.core.AnimationSpec;

public final class ViewStateInitializer implements Function0 {
    public final SheetState state;
    public final AnimationSpec primary;
    public final AnimationSpec secondary;
    public final AnimationSpec tertiary;

    /**
     * Arguments map in order to primary, secondary and tertiary, which become expandedOffset,
     * collapsedOffset and animationSpec.
     */
    public ViewStateInitializer(SheetState modalBottomSheetState, AnimationSpec animationSpec3, AnimationSpec animationSpec32, AnimationSpec animationSpec33) {
        this.state = modalBottomSheetState;
        this.primary = animationSpec3;
        this.secondary = animationSpec32;
        this.tertiary = animationSpec33;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetState modalBottomSheetState = this.state;
        modalBottomSheetState.expandedOffset = this.primary;
        modalBottomSheetState.collapsedOffset = this.secondary;
        modalBottomSheetState.animationSpec = this.tertiary;
        return Unit.INSTANCE;
    }
}
