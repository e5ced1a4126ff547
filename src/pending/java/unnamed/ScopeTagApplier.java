package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the same fixed tag to every ActionEvent it receives.
 */
public final class ScopeTagApplier implements Function1 {
    public final String tag;

    public ScopeTagApplier(String tag) {
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionEvent actionEvent = (ActionEvent) obj;
        actionEvent.getClass();
        ActionDispatcher5.applyTag(actionEvent, this.tag);
        return Unit.INSTANCE;
    }
}
