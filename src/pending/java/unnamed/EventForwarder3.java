/*
 * Adapts a FilterViewModel into a one-argument function that hands each ContentState to
 * submitSearch and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder3 implements Function1 {
    public final FilterViewModel handler;

    public EventForwarder3(FilterViewModel filterViewModel) {
        this.handler = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentState contentState = (ContentState) obj;
        // A null state fails here, before it reaches the view model.
        contentState.getClass();
        this.handler.submitSearch(contentState);
        return Unit.INSTANCE;
    }
}
