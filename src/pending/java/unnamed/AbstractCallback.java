package unnamed;

import kotlin.Unit;

/**
 * Subclasses handle the initial value, the initial event and suspending update events.
 */
public abstract class AbstractCallback<T> implements CallbackHandler {

	public abstract Unit onInitialValue(CallbackEvent.Initial.Value event);

	public abstract Unit onInitialEvent(CallbackEvent.Initial.Event event);

	public abstract Object onUpdateEvent(CallbackEvent.Update event, SuspendContinuation continuation);
	
}
