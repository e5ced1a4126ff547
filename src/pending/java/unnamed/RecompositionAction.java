/*
 * Restart lambda that calls SpeedSettingsKt.showBadge again with the captured modifier, tag,
 * enabled flag and lambda, using the composer it is given. Its second argument must be a non-null
 * Integer but is otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionAction implements Function2 {
    public final Modifier component;
    public final Integer tag;
    public final boolean enabled;
    public final ComposableLambda serializer;
    public final int flags;
    public final int changedFlags;


    public RecompositionAction(
            Modifier component, Integer icon, boolean enabled, ComposableLambda serializer, int flags, int changedFlags
    ) {
        super();
        this.component = component;
        this.tag = icon;
        this.enabled = enabled;
        this.serializer = serializer;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the stored flags before they pass through updateChangedFlags; the
        // second flags value, changedFlags, is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SpeedSettingsKt.showBadge(
                this.component, this.tag,
                this.enabled, this.serializer, composer, changed,
                this.changedFlags
        );
        // The result is always Unit, as required of a Function2 used this way.
        return Unit.INSTANCE;
    }
}
