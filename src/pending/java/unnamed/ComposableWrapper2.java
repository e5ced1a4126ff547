/*
 * Two-argument function that draws Toggle with the captured enabled flag and the given composer.
 * It ignores the incoming integer and the constructor's int, and passes flags from fo5.b(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final boolean enabled;

    public ComposableWrapper2(boolean z, int i) {
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        int b = fo5.b(1);
        ToggleComposables.Toggle(this.enabled, composer, b);
        return Unit.INSTANCE;
    }
}
