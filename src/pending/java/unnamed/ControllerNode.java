/*
 * A modifier node implementing PlayerControls with fixed answers: not visible, checked and not
 * expanded. onReset and setHandler each walk related nodes under Dispatchers.traversalKey, using a
 * visitor built for that call. setHandler hands the semantics receiver to its visitor.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ControllerNode extends Modifier.ModifierNode implements PlayerControls {
    public EmptyConsumer presenter;


    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return true;
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final void onReset() {
        LayoutRequester.traverse(this, Dispatchers.traversalKey, new NodeVisitor(1));
    }

    @Override
    public final void setHandler(SemanticsPropertyReceiver actionEvent) {
        LayoutRequester.traverse(this, Dispatchers.traversalKey, new ActionEventVisitor(actionEvent, 1));
        // Throws NullPointerException if presenter was never set, after the traversal has already
        // run.
        presenter.getClass();
        Unit unit = Unit.INSTANCE;
    }

    public ControllerNode() {
        // Throwing null raises NullPointerException, so only the int constructor, whose argument
        // is ignored, can create a node.
        throw null;
    }

    public ControllerNode(int i) {
    }
}
