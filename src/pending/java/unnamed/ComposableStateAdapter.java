/*
 * A one-argument callback whose selector decides how the Object target is used. Selector 0 casts
 * target to NavigationController and calls handleEvent; the argument is cast to ActionArgument but
 * not otherwise used. Any other selector writes the argument, cast to ContentState, into an
 * ObservableState target. A target or argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableStateAdapter implements Function1 {
    public final int selector;
    public final Object target;

    public ComposableStateAdapter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                NavigationController navigationController = (NavigationController) this.target;
                ActionArgument captureEvent = (ActionArgument) obj;
                navigationController.handleEvent();
                return Unit.INSTANCE;
            default:
                ObservableState observableState = (ObservableState) this.target;
                ContentState it = (ContentState) obj;
                observableState.setValue(it);
                return Unit.INSTANCE;
        }
    }
}
