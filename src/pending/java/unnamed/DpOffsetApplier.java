/*
 * Semantics lambda that passes offsetDp plus 12 to ActionDispatcher5.applyOffset on the receiver.
 * For example, offsetDp 4 applies 16.0f.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DpOffsetApplier implements Function1 {
    public final int offsetDp;

    public DpOffsetApplier(int offsetDp) {
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke(Object arg) {
        ActionDispatcher5.applyOffset((SemanticsPropertyReceiver) arg, this.offsetDp + 12.0f);
        return Unit.INSTANCE;
    }
}
