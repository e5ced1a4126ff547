/*
 * Composable content that draws the default icon together with a string looked up by resource id,
 * unless the composer can skip it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStringContent implements Function2 {
    public static final ComposableStringContent INSTANCE = new ComposableStringContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The string is resolved through the composer on every run that is not skipped.
        PainterImages.IconImage(AppIcons.defaultIcon(), StringResolver.resolve(composer, 2132017271), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
