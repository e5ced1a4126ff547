/*
 * Holds every argument of one ButtonKt.Button call so the composition can run it again. invoke
 * takes the Composer and an Integer, then calls Button with the stored values in the order the
 * constructor received them. Before both flag words go through updateChangedFlags, bit 0 is set on
 * the changed word only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeHostLambda2 implements Function2 {
    public final Function0 leading;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 actions;
    public final Function2 subtitle;
    public final Function2 background;
    public final TimelineFactory shape;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;
    public final long tint;
    public final DisplayOptions elevation;
    /**
     * Per-parameter change bits from the original call, reused unchanged on every replay.
     */
    public final int changedFlags;
    /**
     * Marks which arguments used their defaults; it is passed on without bit 0 being set.
     */
    public final int defaultFlags;

    public ComposeHostLambda2(Function0 function0, Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function2 function24, TimelineFactory timelineFactory, long j, long j2, long j3, long j4, DisplayOptions displayOptions, int i, int i2) {
        this.leading = function0;
        this.title = function2;
        this.modifier = modifier;
        this.actions = function22;
        this.subtitle = function23;
        this.background = function24;
        this.shape = timelineFactory;
        this.contentColor = j;
        this.borderColor = j2;
        this.shadowColor = j3;
        this.tint = j4;
        this.elevation = displayOptions;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed word gets bit 0 here; the default word goes through updateChangedFlags
        // as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        ButtonKt.Button(this.leading, this.title, modifier, actions, subtitle, background, shape, contentColor, borderColor, shadowColor, tint, elevation, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
