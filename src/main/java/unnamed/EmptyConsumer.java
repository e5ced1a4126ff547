/*
 * Semantics block that sets no properties. The cast still throws ClassCastException for any
 * non-null argument of another type.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyConsumer implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) obj;
        return Unit.INSTANCE;
    }
}
