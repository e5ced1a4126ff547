/*
 * Composable badge content: when a count is present, it formats the count and draws it as an icon
 * image with padding, and when the count is null, it draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeCountLambda implements Function2 {
    public final Integer $count;

    public BadgeCountLambda(Integer num) {
        this.$count = num;
    }

    final void invoke(androidx.compose.runtime.a composer, int i) {
        // When this check fails, the content is skipped and nothing below runs.
        if (!composer.r(i & 1, (i & 3) != 2)) {
            composer.G();
            return;
        }
        Integer num = this.$count;
        // The null and non-null branches use different keys, so switching between them does not
        // reuse the other branch's content.
        if (num == null) {
            composer.N(2060207028);
            composer.H();
        } else {
            composer.N(2060207029);
            // 8 is the first padding value and the others are zero.
            Modifier modifier = ModifiersKt.padFourSidesDefault(Modifier.Companion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            IconImages.IconImage(CountLabels.format(num, 6, composer), null, modifier, 0L, composer, 432, 8);
            composer.H();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.a) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
