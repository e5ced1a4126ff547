/*
 * Composable lambda that lays out a column modifier chain. The chain is tagged "indicatorRipple",
 * passed through MatrixUtils.withColorFilter with the theme's cornerShape, and wrapped with the
 * InteractionTracker and a RippleFactory ripple.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RippleIndicatorContent implements Function2 {
    public final InteractionTracker stateHolder;

    public RippleIndicatorContent(InteractionTracker stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();

        // The flag test uses bit 0 and whether the low two bits differ from 2. For example, 2 and
        // 6 give false and 3 gives true. On false, only G is called and nothing is laid out.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;

            Modifier colorFilter = MatrixUtils.withColorFilter(CoroutineUtils.withTag(modifier, "indicatorRipple"), ThemeResolver.resolve(ThemeDefaults.cornerShape, composer));

            ButtonColors2 colors = RippleFactory.create(0.0f, 7, 0L, false);

            ColumnMeasurePolicyFactory.layout(ModifierUtils2.wrapModifier(colorFilter, stateHolder, colors), composer, 0);
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
