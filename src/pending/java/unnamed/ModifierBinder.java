/*
 * Captures a modifier and a label, and each invoke passes them with the composer to yxk.b,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierBinder implements Function2 {
    public final mae modifier;
    public final String label;

    public ModifierBinder(int i, mae modifier, String label) {
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer; p2 is only null-checked and otherwise
        // unused.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only bit 0 is set, so no per-parameter change bits are passed.
        yxk.b(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, this.label);
        return Unit.INSTANCE;
    }
}
