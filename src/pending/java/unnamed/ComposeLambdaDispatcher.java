/*
 * Compose lambda whose behaviour is picked by kind: kind 0 draws a back-arrow icon, and any other
 * kind returns the value field of the ValueEntry passed as the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    public final int kind;

    public ComposeLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // The icon is drawn only if shouldExecute accepts the change bits, where
                    // (changed & 3) == 2 is the case that allows skipping.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The icon tint is read from the LocalAppColors composition local.
                        PainterImages.IconImage(ArrowBackIconKt.arrowBack(), StringResolver.getString(composer, 2132018355), null, ((Spacing) composer.consume(AppColorsProvider.LocalAppColors)).iconColor, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    return ((ValueEntry) o2).value;
                }
        }
    }
}
