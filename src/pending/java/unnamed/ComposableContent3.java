/*
 * Wraps a Chip call as a two-argument function to be run later with a composer. It captures the
 * chip state, enabled flag and content action, ignores the incoming integer, and passes flags from
 * fo5.b(1). The constructor's int argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent3 implements Function2 {
    public final ChipState state;
    public final boolean enabled;
    public final Function0 content;

    public ComposableContent3(ChipState chipState, boolean z, Function0 function0, int i) {
        this.state = chipState;
        this.enabled = z;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        int b = fo5.b(1);
        ChipComposables.Chip(this.state, this.enabled, this.content, composer, b);
        return Unit.INSTANCE;
    }
}
