/*
 * Function2 that draws ComposeScreens2.ShowEquipmentPicker with the stored enabled flag, navigator
 * and onResult. invoke takes the Composer and an Integer whose value is only checked for null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final boolean enabled;
    public final ScreenNavigator navigator;
    public final Function1 onResult;

    public ContentLambda8(boolean z, ScreenNavigator navigator, Function1 function1, int flags) {
        this.enabled = z;
        this.navigator = navigator;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) sends flags with bit 0 set, so the picker recomposes each time
        // this lambda runs.
        ComposeScreens2.ShowEquipmentPicker(this.enabled, this.navigator, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
