/*
 * A column-scoped composable lambda that shows a string resource as Text. The text uses the stored
 * colour, or the primary colour from LocalAppColors while enabledState holds true.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ProgressTitle implements Function3 {
    public final long color;
    public final MutableState enabledState;

    public ProgressTitle(long color, MutableState mutableState) {
        this.color = color;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass is a null check on the column scope.
        columnScope.getClass();
        // The test is false only when bit 4 is set and bit 0 is clear. For example, changed 16
        // skips the body and changed 17 runs it.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResolver.resolve(composer, 2132018485);
            long textColor = this.color;
            // Unboxing throws if the state holds null. Each colour path has its own replace group
            // key, and only the enabled path reads LocalAppColors.
            if ((Boolean) this.enabledState.getValue()) {
                composer.startReplaceGroup(-2058986763);
                textColor = ((AppColors) composer.consume(AppColorsProvider.LocalAppColors)).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2058901172);
                composer.endReplaceGroup();
            }
            TextComposable.Text(title, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
