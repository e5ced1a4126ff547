/*
 * Replays a badge section's render call as a two-argument Compose lambda. It captures the section,
 * its state and the caller's change flags so render can run again with the same inputs. The
 * composer comes from the first argument. The second argument is only null-checked by its Integer
 * cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeDetailsRecomposer implements Function2 {
    public final BadgeProgression section;
    public final StateHolder10 state;
    public final int changed;

    public BadgeDetailsRecomposer(BadgeProgression section, StateHolder10 state, int changed) {
        this.section = section;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the low flag bit, and updateChangedFlags then adjusts the captured
        // change bits before they reach render.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        this.section.render(this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
