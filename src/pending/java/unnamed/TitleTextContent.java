/*
 * Composable slot that shows one fixed string resource, styled with the theme's bodyMedium
 * typography and the text color read from composition locals.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitleTextContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass here only makes a null scope fail at once.
        contentScope.getClass();
        // The else branch calls composer.skipToGroupEnd() instead of drawing when this check returns false.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String text = StringResolver.stringResource(composer, 2132018433);
            TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
            TextComposable.Text(text, null, ((AppColors) composer.consume(AppColorsProvider.current)).textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
