/*
 * Stores the four arguments of a sectionHeader call so that the Compose runtime can run it again.
 * invoke receives the Composer and an Integer, and passes the stored values in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for sectionHeader. The constructor's flags are dropped, and 65 is always
 * used, which sets bits 0 and 6.
 */
public final class ComposeCallback implements Function2 {
    public final Modifier modifier;
    public final TrainingContentViewModel2 stateHolder;
    public final MutableState config;
    public final Function1 content;

    public ComposeCallback(Modifier modifier, TrainingContentViewModel2 trainingContentViewModel2, MutableState mutableState, Function1 function1, int flags) {
        this.modifier = modifier;
        this.stateHolder = trainingContentViewModel2;
        this.config = mutableState;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's Integer is unboxed and dropped just above, so the stored fields and the
        // Composer are the only inputs to sectionHeader.
        ContentSectionsKt.sectionHeader(this.modifier, this.stateHolder, this.config, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        // Unit is returned because Function2 must give back an Object.
        return Unit.INSTANCE;
    }
}
