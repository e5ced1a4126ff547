/*
 * Semantics block that sets a fixed test tag on whichever semantics receiver it is applied to.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeTagApplier implements Function1 {
    public final String tag;

    public ScopeTagApplier(String tag) {
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver actionEvent = (SemanticsPropertyReceiver) obj;
        // Acts as a null check. A null receiver throws NullPointerException before any tag is set.
        actionEvent.getClass();
        SemanticsPropertiesKt.setTestTag(actionEvent, this.tag);
        return Unit.INSTANCE;
    }
}
