package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaNode extends Modifier.ModifierNode implements DrawNode {
    public Function1<? super DrawScope, Unit> block;

    public LambdaNode() {
        // Always throws; build instances through the int constructor.
        throw null;
    }

    public LambdaNode(int i) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void draw(DrawScopeDelegate drawScopeDelegate) {
        // block runs before the content, so what it draws lies underneath.
        this.block.invoke(drawScopeDelegate);
        drawScopeDelegate.drawContent2();
    }
}
