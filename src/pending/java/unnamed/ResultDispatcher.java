/*
 * Routes a result event to its matching optional handler. Started events go to onStart, stopped
 * events to onStop and failed events to onError, while unknown events are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function1 {
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onError;

    public ResultDispatcher(Function1 onStart, Function1 onStop, Function1 onError) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultEvent event = (ResultEvent) obj;
        if (event instanceof ResultEvent.Started) {
            // A null handler drops its event, so callers can subscribe to only some event kinds.
            if (onStart != null) {
                onStart.invoke(event);
            }
        } else if (event instanceof ResultEvent.Stopped) {
            if (onStop != null) {
                onStop.invoke(event);
            }
        } else {
            if (!(event instanceof ResultEvent.Failed)) {
                if (!(event instanceof ResultEvent.Unknown)) {
                    // Any other event subtype goes to Unreachable.fail, and null is returned after
                    // that call.
                    Unreachable.fail();
                    return null;
                }
                return Unit.INSTANCE;
            }
            if (onError != null) {
                onError.invoke(event);
            }
        }

        return Unit.INSTANCE;
    }
}
