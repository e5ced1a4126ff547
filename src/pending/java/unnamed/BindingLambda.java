/*
 * Configures an ActionEvent in two steps: it attaches the captured label, then attaches the
 * captured tag together with a StateActionHandler that wraps the shared MutableState, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingLambda implements Function1 {
    public final String label;
    public final String tag;
    public final MutableState stateHolder;

    public BindingLambda(String str, String str2, MutableState mutableState) {
        this.label = str;
        this.tag = str2;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionEvent actionEvent = (ActionEvent) obj;
        // A null event throws NullPointerException here, before either binding happens.
        actionEvent.getClass();
        ActionDispatcher5.bindLabel(actionEvent, this.label);
        ActionDispatcher5.bindTag(actionEvent, this.tag, new StateActionHandler(this.stateHolder));
        return Unit.INSTANCE;
    }
}
