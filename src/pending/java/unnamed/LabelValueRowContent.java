/*
 * A recomposition lambda that redraws a label/value row using the arguments captured at
 * construction. invoke reads the Composer, ignores the incoming int and calls labelValueRow with
 * the stored modifier, amount, label, value text, unit and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelValueRowContent implements Function2 {
    public final String valueText;
    public final int flags;
    public final long amount;
    public final String label;
    public final String unit;
    public final Modifier modifier;

    /**
     * The parameters map in order to modifier, amount, label, value text, unit and flags.
     */
    public LabelValueRowContent(Modifier modifier, long j, String str, String str2, String str3, int i) {
        this.modifier = modifier;
        this.amount = j;
        this.label = str;
        this.valueText = str2;
        this.unit = str3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in bit 1 so the flags passed through updateChangedFlags always have their lowest bit
        // set.
        TrainingMetricsKt2.labelValueRow(this.modifier, this.amount, this.label, this.valueText, this.unit, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
