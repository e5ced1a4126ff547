/*
 * Passes each argument on to the wrapped Function1 as a ContentState, discards whatever the
 * delegate returns and always returns Unit.
 */
package unnamed;

import com.jalrilia.ContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements Function1 {
    public final Function1 delegate;

    public DelegatingConsumer(Function1 function1) {
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentState contentState = (ContentState) obj;
        this.delegate.invoke(contentState);
        return Unit.INSTANCE;
    }
}
