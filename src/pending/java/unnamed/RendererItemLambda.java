/*
 * Holds a renderer call on a captured model until a Composer is supplied, then runs it and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RendererItemLambda implements Function2 {
    public final int $$changed;
    public final StateHolder10 model;
    public final ItemRenderer renderer;

    public RendererItemLambda(ItemRenderer itemRenderer, StateHolder10 stateHolder, int changed) {
        this.renderer = itemRenderer;
        this.model = stateHolder;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is ORed into the captured flags before updateChangedFlags. The Integer argument is
        // ignored after a null check.
        this.renderer.render(this.model, composer, Separators.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
