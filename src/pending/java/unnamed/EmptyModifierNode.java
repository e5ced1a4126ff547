/*
 * A modifier node that implements PlayerControls with fixed answers: apply leaves the semantics
 * receiver untouched, isVisible and isExpanded return false, and isChecked returns true.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class EmptyModifierNode extends Modifier.Node implements PlayerControls {
    @Override
    public final void apply(SemanticsPropertyReceiver event) {
    }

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
}
