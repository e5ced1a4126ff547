/*
 * Preview lambda that draws a loading placeholder in the palette's placeholder color unless r()
 * chooses the G() path; (changed & 3) == 2 marks a call with no change and no force.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            TrainingCardViews.drawLoadingPlaceholder(Palette.placeholderColor, composer, 6, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
