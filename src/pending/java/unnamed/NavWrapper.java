/*
 * Renders the wrapped content with the title text style. The style is resolved from
 * DesignTokens.titleTextStyle through LocalTypography, merged with fixed arguments, and passed
 * with the content to StyledContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavWrapper implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public NavWrapper(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // The first test is false only when the low two bits of changed equal 2; for example, 2
        // and 6 give false, and then the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.StyledContent(TextStyle2.merge(LocalTypography.resolve(DesignTokens.titleTextStyle, composer), 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447), this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
