/*
 * Restart lambda for a composable. It holds every argument of a TrainingStatsUi.showMapView call,
 * and when Compose re-invokes it with a Composer, it repeats that call with the same arguments.
 * The stored changed flags are passed with bit 1 set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final OutDoorTrainingViewState state;
    public final TrainingTheme theme;
    public final TrainingContent content;
    public final CameraPositionHolder scaffold;
    public final BaseModifier modifier;
    public final Function0 onClick;
    /**
     * The caller's changed bitmask from the original call, reused on every restart.
     */
    public final int changed;

    public ComposeContentWrapper(OutDoorTrainingViewState outDoorTrainingViewState, TrainingTheme theme, TrainingContent content, CameraPositionHolder cameraPositionHolder, BaseModifier modifier, Function0 function0, int i) {
        this.state = outDoorTrainingViewState;
        this.theme = theme;
        this.content = content;
        this.scaffold = cameraPositionHolder;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer modifier = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        TrainingStatsUi.showMapView(this.state, this.theme, this.content, this.scaffold, this.modifier, this.onClick, modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
