package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairContent implements Function2 {
    public final int firstValue;
    public final int flags;

    public IntPairContent(int firstValue, int flags) {
        this.firstValue = firstValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The captured flags get bit 0 forced on before fo5.b. The incoming changed argument is
        // only unboxed and never forwarded.
        changed = fo5.b(this.flags | 1);
        TrainingComposables2.showMessageText(this.firstValue, changed, composer);
        return Unit.INSTANCE;
    }
}
