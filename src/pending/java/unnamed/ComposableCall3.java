/*
 * Restart lambda that recomposes EquipmentDetailsScreen.Content with the StateHolder10 and the
 * changed value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall3 implements Function2 {
    public final EquipmentDetailsScreen screen;
    public final StateHolder10 state;
    public final int changed;

    public ComposableCall3(EquipmentDetailsScreen equipmentDetailsScreen, StateHolder10 stateHolder10, int i) {
        super();
        this.screen = equipmentDetailsScreen;
        this.state = stateHolder10;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composeObj, Object flagsObj) {
        Composer composer = (Composer) composeObj;
        // The low bit is ORed in before updateChangedFlags, so the value passed in always has bit
        // 1 set; for example, 4 becomes 5.
        this.screen.Content(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
