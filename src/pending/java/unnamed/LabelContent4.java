/*
 * Composable lambda that shows one Text label built from a string resource. It calls composer.G
 * when composer.r rejects the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent4 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // The second argument is false only when the low two bits are 2. For example, 2 gives
        // false and 0 or 3 give true.
        if (composer.r(number.intValue() & 1, (number.intValue() & 3) != 2)) {
            TextComposable.Text(TextStyle2.of(StringResolver.resolve(composer, 2132019140), true), null, ColorScheme3.defaultColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524282);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
