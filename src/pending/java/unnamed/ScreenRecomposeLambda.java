/*
 * Restart lambda that runs a MultiplayerPlanningDestination's Content again with the captured
 * modifier, taking a Composer and an Integer it does not use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRecomposeLambda implements Function2 {
    public final MultiplayerPlanningDestination screen;
    public final ComposeModifier content;
    public final int changed;
    public ScreenRecomposeLambda(final MultiplayerPlanningDestination screen, final ComposeModifier content, final int changed) {
        this.screen = screen;
        this.content = content;
        this.changed = changed;
    }
    @Override 
    public final Object invoke(Object o, Object o2) {

        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Sets bit 0 in the captured changed mask and passes the result through updateChangedFlags
        // before handing it to Content.
        this.screen.Content(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;

    }
}
