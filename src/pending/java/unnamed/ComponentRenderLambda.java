/*
 * Restart lambda for WorkoutScreens.DurationDisplay. It holds the composable's seven arguments
 * plus its saved changed flags and, when invoked with a composer, calls the composable again with
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentRenderLambda implements Function2 {
    public final DeviceInfo3 $labelText;
    public final int $animationEasing;
    public final boolean $contentDescription;
    public final boolean $enabled;
    public final String $showProgress;
    public final Function0 $onCheckedChange;
    public final Function0 $visible;
    public final int $highlightMode;

    public ComponentRenderLambda(DeviceInfo3 deviceInfo, int i, boolean z, boolean z2, String str, Function0 function0, Function0 function02, int i2) {
        this.$labelText = deviceInfo;
        this.$animationEasing = i;
        this.$contentDescription = z;
        this.$enabled = z2;
        this.$showProgress = str;
        this.$onCheckedChange = function0;
        this.$visible = function02;
        this.$highlightMode = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the saved flags sets their lowest bit before updateChangedFlags converts
        // them; the Integer second argument is only cast, and its value is never read.
        WorkoutScreens.DurationDisplay(this.$labelText, this.$animationEasing, this.$contentDescription, this.$enabled, this.$showProgress, this.$onCheckedChange, this.$visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$highlightMode | 1));
        return Unit.INSTANCE;
    }
}
