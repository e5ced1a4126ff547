/*
 * A draw modifier node that runs its stored block against the draw scope and then draws the
 * wrapped content.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaNode extends Modifier.Node implements DrawModifierNode {
    /**
     * This must be set before the first draw, because draw invokes it without a null check.
     */
    public Function1<? super DrawScope, Unit> block;

    public LambdaNode() {
        throw null;
    }

    public LambdaNode(int i) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void draw(ContentDrawScope drawScopeDelegate) {
        // The block runs first, so whatever it draws ends up beneath the content drawn next.
        this.block.invoke(drawScopeDelegate);
        drawScopeDelegate.drawContent();
    }
}
