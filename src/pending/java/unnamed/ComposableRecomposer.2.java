/*
 * Stores the nine arguments of one drawButton call so Compose can run that call again when its
 * scope restarts. Only the composer and the change flags differ between runs; every other argument
 * is a captured field, passed in the order drawButton takes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls drawButton again with the arguments captured at construction.
 */
public final class ComposableRecomposer implements Function2 {
    public final Function0 onClick;
    public final ComposableContent content;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final TimelineFactory shape;
    public final LineStyle colors;
    public final Spacing elevation;
    public final BorderSpec border;
    /**
     * Change flags of the original call; invoke never passes them as they are, only after setting
     * bit 0 and updating them.
     */
    public final int changed;

    public ComposableRecomposer(Function0 onClick, ComposableContent composableContent, ModifierChain modifier, boolean z, TimelineFactory timelineFactory, LineStyle lineStyle, Spacing spacing, BorderSpec borderSpec, int i) {
        this.onClick = onClick;
        this.content = composableContent;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = timelineFactory;
        this.colors = lineStyle;
        this.elevation = spacing;
        this.border = borderSpec;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read; the flags come from the captured changed value instead.
        Composer composer = (Composer) obj;
        // Sets bit 0 of the captured flags before updateChangedFlags adjusts them for the repeated
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PolylineDrawKt.drawButton(this.onClick, this.content, modifier, enabled, shape, colors, elevation, border, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
