/*
 * Holds the arguments of one BitGymPreview call so that the call can be made again when a composer
 * is supplied. invoke casts its first argument to that composer and passes the stored values along
 * with recomputed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns BitGymPreview with the captured arguments.
 */
public final class ContentLambda22 implements Function2 {
    public final Modifier modifier;
    public final BannerStatus state;
    public final boolean enabled;
    public final ScaleListener shape;
    public final AccelerometerTracker colors;
    /**
     * flags has bit 0 forced on before it is updated, while changed is forwarded as given in the
     * final argument slot.
     */
    public final int flags;
    public final int changed;

    public ContentLambda22(Modifier modifier, BannerStatus state, boolean enabled, ScaleListener shape, AccelerometerTracker colors, int flags, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on in flags before updateChangedFlags. The incoming int is ignored, and
        // changed passes through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // For stored flags of 6, the argument passed is updateChangedFlags(7).
        BitGymPreviewKt.BitGymPreview(modifier, state, enabled, shape, colors, currentComposer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
