/*
 * Replays a ThreeSlotLayouts.layout call with the composer it receives. The three slot lambdas,
 * content, enabled flag, two actions and flags are the ones captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThreeSlotContent2 implements Function2 {
    public final ComposableLambda firstSlot;
    public final ComposableLambda secondSlot;
    public final ComposableLambda thirdSlot;
    public final Function2 content;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;

    public ThreeSlotContent2(ComposableLambda composableContent4, ComposableLambda composableContent42, ComposableLambda composableContent43, Function2 function2, boolean z, Function0 function0, Function0 function02, int i) {
        this.firstSlot = composableContent4;
        this.secondSlot = composableContent42;
        this.thirdSlot = composableContent43;
        this.content = function2;
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked by getClass and otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set before updateChangedFlags is applied, so stored flags 4 become
        // updateChangedFlags(5).
        ThreeSlotLayouts.layout(this.firstSlot, this.secondSlot, this.thirdSlot, this.content, this.enabled, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
