/*
 * Draws the back-arrow icon with a resolved content description, tinted Color2.PRIMARY when
 * highlighted and with the theme's accent color otherwise.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageCardComposable implements Function2 {
    public final boolean $highlighted;

    public MessageCardComposable(boolean z) {
        this.$highlighted = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        long j;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Example: intValue 2 gives 2 & 3 = 2, so the first argument is false, while 0, 1 or 3
        // make it true; when shouldExecute declines, the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageVector arrowBack = ArrowBackIconKt.arrowBack();
            String contentDesc = StringResolver.resolve(composer, 2132018355);
            // Each branch has its own group key; the accent color is read inside its group because
            // it comes from a composition local, while the highlighted branch needs no lookup, so
            // its group is empty.
            if (this.$highlighted) {
                composer.startReplaceGroup(-671642194);
                composer.endReplaceGroup();
                j = Color2.PRIMARY;
            } else {
                composer.startReplaceGroup(-671640997);
                j = ((Spacing) composer.consume(AppColorsProvider.LocalAppColors)).accent;
                composer.endReplaceGroup();
            }
            PainterImages.IconImage(arrowBack, contentDesc, null, j, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
