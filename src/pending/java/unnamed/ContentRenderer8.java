/*
 * A restart lambda for Panel. It captures every Panel argument and the caller's change flags. When
 * invoked again with a composer, it repeats the same Panel call with those arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentRenderer8 implements Function2 {

    public final int index;

    public final Function3 content;

    public final Modifier modifier;

    public final long containerColor;

    public final long contentColor;

    public final float elevation;
    public final ComposableLambda leadingContent;

    public final ComposableLambda trailingContent;
    public final PagerStateImpl pagerState;

    /**
     * All arguments are stored exactly as passed. The stored changed value, not the flags given at
     * invoke time, is what later reaches Panel.
     */
    public ContentRenderer8(int index, Function3 content, Modifier modifier, long containerColor, long contentColor, float elevation, ComposableLambda leadingContent, ComposableLambda trailingContent, PagerStateImpl pagerState, int changed) {
        this.index = index;
        this.content = content;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.pagerState = pagerState;
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set before updateChangedFlags adjusts the flags; for example, stored flags of 6
        // become 7 first.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments reach Panel in the order they were captured, with the composer placed just
        // before the flags.
        TextBlocksKt.Panel(this.index, this.content, this.modifier, this.containerColor, this.contentColor, this.elevation, this.leadingContent, this.trailingContent, this.pagerState, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
