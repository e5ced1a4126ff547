/*
 * Compose lambda that draws a back-arrow IconImage labelled with a string resource when the
 * composer check on the changed flags passes, and otherwise takes the else branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent3 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        // The check gets bit 0 and whether the low two bits differ from 2. For example, intValue 2
        // gives false and 3 gives true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            PainterImages.IconImage(ArrowBackIconKt.arrowBack(), StringResolver.getString(composer, 2132018355), null, 0L, composer, 0, 12);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
