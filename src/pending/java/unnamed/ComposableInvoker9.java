/*
 * Holds every argument of one ModalSheetBody call in final fields so that invoke can repeat that
 * call with a new Composer. invoke casts its first argument to Composer, and the Integer cast
 * makes a non-Integer second argument fail. It then rebuilds both flag words with
 * updateChangedFlags and forwards everything else unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes ModalSheetBody with the captured arguments when this group is composed again.
 */
public final class ComposableInvoker9 implements Function2 {
    public final Function0 content;
    public final TextStyle2 controller;
    public final float elevation;
    public final Modifier modifier;
    public final TimelineFactory colors;
    public final long timeStart;
    public final long timeEnd;
    public final FloatRect style;
    public final ComposableLambda contentPadding;
    /**
     * The two packed flag words that become the last two ModalSheetBody arguments after
     * updateChangedFlags.
     */
    public final int flags;
    public final int changed;

    public ComposableInvoker9(Function0 content, TextStyle2 controller, float elevation, Modifier modifier, TimelineFactory colors, long timeStart, long timeEnd, FloatRect style, ComposableLambda contentPadding, int flags, int changed) {
        this.content = content;
        this.controller = controller;
        this.elevation = elevation;
        this.modifier = modifier;
        this.colors = colors;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.style = style;
        this.contentPadding = contentPadding;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Only flags gets bit 1 set before updateChangedFlags. changed is passed through as it was
        // captured.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed);
        // Arguments keep the constructor's order, with the live composer and the two recomputed
        // flag words appended last.
        ModalSheetDefaults.ModalSheetBody(this.content, this.controller, this.elevation, this.modifier, this.colors, this.timeStart, this.timeEnd, this.style, this.contentPadding, composer, updatedFlags, updatedChanged);
        return Unit.INSTANCE;
    }
}
