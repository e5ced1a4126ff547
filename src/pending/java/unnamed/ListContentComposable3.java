/*
 * Keeps the arguments of one HeartRateZoneViews.render call plus its two int masks, so the same
 * call can run again with only a new Composer supplied by the caller.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes HeartRateZoneViews.render with the captured arguments when its scope recomposes.
 */
public final class ListContentComposable3 implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final ZoneListState state;
    public final TrainingData2 colors;
    public final Color2 shape;
    public final boolean enabled;
    /**
     * Kept as given; invoke builds a new value from it on each run and never writes it back, so
     * repeated runs start from the same mask.
     */
    public final int flags;
    /**
     * Unlike flags, this mask goes to render unchanged.
     */
    public final int changed;

    /**
     * Stores each argument as passed, with no checks, so null values reach render as they are.
     */
    public ListContentComposable3(Modifier modifier, List items, ZoneListState state, TrainingData2 colors, Color2 shape, boolean enabled, int flags, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Sets the lowest bit of the stored flags before updating them. The incoming int argument
        // is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        HeartRateZoneViews.render(this.modifier, this.items, state, colors, shape, enabled, composer, changedFlags, changed);
        return Unit.INSTANCE;
    }
}
