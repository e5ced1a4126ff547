/*
 * Function wrapper that, given a DrawScope, asks the held owner to draw its content and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerCallback implements Function1 {
    public final DrawScopeDelegate owner;

    public OwnerCallback(DrawScopeDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1) {
        // An argument that is not a DrawScope fails this cast with ClassCastException before
        // anything is drawn.
        DrawScope scope = (DrawScope) o1;
        owner.drawContent();
        return Unit.INSTANCE;
    }
}
