/*
 * One Function1 class serving two callbacks, chosen by kind at construction: kind 0 starts a
 * drag-apply coroutine for a selection modifier, and any other kind forwards node coordinates to a
 * wrapped function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction3 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DragSelectionModifier dragSelectionModifier;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                dragSelectionModifier = (DragSelectionModifier) obj2;
                PackedOffset offset = (PackedOffset) obj;
                // The loop runs in the modifier's own coroutine scope, so invoke returns before
                // the offset has been applied.
                CoroutineLauncher.launch(dragSelectionModifier.getCoroutineScope(), null, null, new DragSelectionModifier.Drag.DragApplyLoop(dragSelectionModifier, offset, null), 3);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) obj2;
                NodeCoordinates nodeCoordinates = (NodeCoordinates) obj;
                // getClass throws NullPointerException on null coordinates, so a null never
                // reaches the wrapped function.
                nodeCoordinates.getClass();
                function1.invoke(nodeCoordinates);
                return Unit.INSTANCE;
        }
    }
}
