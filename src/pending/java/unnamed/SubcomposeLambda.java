/*
 * Holds six Function1 callbacks and, when invoked with a Composer, passes them in constructor
 * order to Selectors along with changed flags computed from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubcomposeLambda implements Function2 {
    public final Function1 $onClose;
    public final Function1 $onClosePlayer;
    public final Function1 $onOptimalSpeed;
    public final Function1 $onOpenTrainingSettings;
    public final Function1 $onPause;
    public final Function1 $onPlay;

    /**
     * Callbacks are stored as given, and invoke passes them to Selectors in this same order.
     */
    public SubcomposeLambda(Function1 onOptimalSpeed, Function1 onOpenTrainingSettings, Function1 onPlay, Function1 onPause, Function1 onClose, Function1 onClosePlayer, int changedFlags) {
        this.$onOptimalSpeed = onOptimalSpeed;
        this.$onOpenTrainingSettings = onOpenTrainingSettings;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onClose = onClose;
        this.$onClosePlayer = onClosePlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // No captured mask is mixed in: the flags come only from the literal 1, so every
        // invocation passes the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SelectorComponents.Selectors(this.$onOptimalSpeed, this.$onOpenTrainingSettings, this.$onPlay, this.$onPause, this.$onClose, this.$onClosePlayer, composer, changed);
        return Unit.INSTANCE;
    }
}
