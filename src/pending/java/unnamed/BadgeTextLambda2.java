/*
 * Column content that shows a captured count as badge text in the primary font and the theme's
 * text color, with two units of padding on every side.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class BadgeTextLambda2 implements Function3 {
    public final int count;

    public BadgeTextLambda2(int count) {
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = ((Number) obj3).intValue();
        columnScope.getClass();
        // Takes the G() path instead of drawing only when bit 16 of the flags is set, bit 0 is
        // clear and the composer's k() check also holds; 17 masks exactly those two bits.
        if ((changed & 17) == 16 && composer.k()) {
            composer.G();
        } else {
            Modifier paddedModifier = ModifiersKt.padAll(Modifier.Companion.INSTANCE, 2.0f);
            int count = this.count;
            // Counts outside 1..99 are shown as "+99".
            String text = 1 <= count && count < 100 ? String.valueOf(count) : "+99";
            TextComposable.Text(text, paddedModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.withPrimaryFont(AppTheme.colors(composer).textColor), composer, 48, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
