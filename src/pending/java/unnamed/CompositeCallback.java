/*
 * Restart lambda whose behavior is chosen by kind. Kind 0 treats the three captured objects as
 * Function0 callbacks and renders ConfirmActions. Any other kind treats them as a modifier, a list
 * and a composable block and renders ItemColumn. In both branches the incoming flags are only
 * checked for null and fixed flag values are sent instead.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositeCallback implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;

    public CompositeCallback(Object obj, Object obj2, Function function, int i, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = function;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Function function = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kind 0 has its own branch; every other kind value falls through to the ItemColumn
        // branch.
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) first;
                Function0 function02 = (Function0) second;
                Function0 function03 = (Function0) function;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // A fixed 1 goes through updateChangedFlags whatever flags were passed in.
                ConfirmActions.render(function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                UiModifier modifier = (UiModifier) first;
                ArrayList arrayList = (ArrayList) second;
                ComposableBlock composableBlock = (ComposableBlock) function;
                Composer composer2 = (Composer) o;
                ((Integer) o1).getClass();
                // The fixed 385 goes through updateChangedFlags; the captured list must be an
                // ArrayList, or the cast above throws.
                ItemColumn.render(modifier, arrayList, composableBlock, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
