/*
 * Restart lambda that calls SheetDefaults.SheetOverlay again with the values captured at
 * construction when the composer re-invokes it. Its second argument is ignored, and the change
 * flags passed on come from updateChangedFlags rather than from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.WindowInsets;

public final class PaddingRecomposer implements Function2 {
    public final int changedFlags;
    public final ComposableLambda targetValue;
    public final ComposableLambda initialValue;
    public final ComposableLambda spec;
    public final Function2 finishedListener;
    public final WindowInsets defaultValue;
    public final Function2 oldValue;

    public PaddingRecomposer(int changedFlags, ComposableLambda targetValue, ComposableLambda initialValue, ComposableLambda spec,
                      Function2 finishedListener, WindowInsets defaultValue, Function2 oldValue, int defaultFlags) {
        this.changedFlags = changedFlags;
        this.targetValue = targetValue;
        this.initialValue = initialValue;
        this.spec = spec;
        this.finishedListener = finishedListener;
        this.defaultValue = defaultValue;
        this.oldValue = oldValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $noName_1) {
        // The flags are derived on every call from the same constant, not from any incoming value.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The first argument is cast to Composer, so it must be the composer of the restarted
        // scope.
        SheetDefaults.SheetOverlay(this.changedFlags, this.targetValue, this.initialValue, this.spec, this.finishedListener, this.defaultValue, this.oldValue, (Composer) $composer, changedValue);
        return Unit.INSTANCE;
    }
}
