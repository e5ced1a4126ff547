/*
 * Composable lambda that draws SportsScreens.SportsBadge for the stored FitnessSource, using the
 * changed flags captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRenderer implements Function2 {
    public final FitnessSource theme;
    public final int changedFlags;

    public PreviewRenderer(FitnessSource fitnessSource, int i) {
        this.theme = fitnessSource;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags, with bit 0 forced on, go through updateChangedFlags. The int
        // passed in at invoke does not feed into them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SportsScreens.SportsBadge(this.theme, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
