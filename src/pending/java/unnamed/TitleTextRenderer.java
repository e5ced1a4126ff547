package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Draws a title from a string resource. Its colour and style are read from LocalAppColors and
 * LocalTypography.
 */
public final class TitleTextRenderer implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null content scope throws NullPointerException here.
        contentScope.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // Padding is 16 on every side.
            Modifier modifier = ModifiersKt.padAll(Modifier.Companion, 16.0F);
            TextComposable.text(StringResolver.get(composer, 2132018350),
                    modifier, ((AppColors) composer.O(AppColorsProvider.LocalAppColors)).contentColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.O(LocalTypography.local)).titleMedium,
                    composer, 48, 0, 131064);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
