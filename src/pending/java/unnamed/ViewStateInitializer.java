package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;

/**
 * Writes the three captured specs into the sheet state on every call. Calling it again with the
 * same instance rewrites identical values.
 */
public final class ViewStateInitializer implements Function0 {
    public final SheetState state;
    public final AnimationSpec3 primary;
    public final AnimationSpec3 secondary;
    public final AnimationSpec3 tertiary;

    public ViewStateInitializer(SheetState modalBottomSheetState, AnimationSpec3 animationSpec3, AnimationSpec3 animationSpec32, AnimationSpec3 animationSpec33) {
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
