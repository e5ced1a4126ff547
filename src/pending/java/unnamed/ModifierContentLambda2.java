/*
 * Composable content for a button slot inside a column. It takes the scope, label, enabled flag,
 * click callback, composer and change flags. Change bits are computed for the four inputs, and the
 * body is skipped when the composer allows it. Otherwise it draws a labeled button that takes
 * weight 1 with fill in the column. The button uses a theme color and inner content built from the
 * enabled flag, modifier and label.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import androidx.compose.foundation.layout.ColumnScope;

public final class ModifierContentLambda2 implements Function6 {
    public final Modifier modifier;

    public ModifierContentLambda2(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ColumnScope TextButton = (ColumnScope) obj;
        String label = (String) obj2;
        boolean enabled = ((Boolean) obj3).booleanValue();
        Function0 onClick = (Function0) obj4;
        Composer composer = (Composer) obj5;
        int intValue = ((Integer) obj6).intValue();
        // Each input owns a bit group. If the caller left the group empty, the higher bit is set
        // when the value changed and the lower bit when it did not. For example, a changed label
        // adds 32 and an unchanged one adds 16.
        int bitOr = (intValue & 6) == 0 ? intValue | (composer.changed(TextButton) ? 4 : 2) : intValue;
        if ((intValue & 48) == 0) {
            bitOr |= composer.changed(label) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            bitOr |= composer.changed(enabled) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            bitOr |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The composer decides from the low bit and the combined flags whether the body must run
        // or can be skipped.
        if (!composer.r(bitOr & 1, (bitOr & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            long j = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).color;
            // Label and enabled bits keep their positions. The onClick bits are shifted left by 9,
            // so 2048 becomes 1048576, to match the callee's parameter order.
            ListLayouts.labeledButton(TextButton.weight(1.0f, Modifier.Companion.INSTANCE, true), label, enabled, 0L, 0L, j, onClick, ComposeLambdas.rememberLambda(-1638560626, new ModifierContentLambda(enabled, this.modifier, label), composer), composer, (bitOr & 112) | 12582912 | (bitOr & 896) | ((bitOr << 9) & 3670016), 24);
        }
        return Unit.INSTANCE;
    }
}
