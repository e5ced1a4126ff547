/*
 * Restart lambda that calls the LabeledField composable again with the captured modifier, label,
 * enabled flag, field state and click callback whenever its recompose scope is re-run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker3 implements Function2 {
    public final Modifier $modifier;
    public final String $label;
    public final boolean $enabled;
    public final FieldState $value;
    public final Function1 $onClick;
    public final int $scaledChanged;

    public ComposeLambdaInvoker3(Modifier modifier, String label, boolean enabled, FieldState value,
                                 Function1 onClick, int changed, int scaledChanged) {
        this.$modifier = modifier;
        this.$label = label;
        this.$enabled = enabled;
        this.$value = value;
        this.$onClick = onClick;
        this.$scaledChanged = scaledChanged;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The flags passed on are derived from the constant 1 alone, while the captured
        // scaledChanged is forwarded unchanged as the last argument.
        LabeledFieldKt.LabeledField(
                this.$modifier,
                this.$label,
                this.$enabled,
                this.$value,
                this.$onClick,
                (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(1),
                this.$scaledChanged
        );
        return Unit.INSTANCE;
    }
}
