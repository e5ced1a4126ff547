package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives a request's Result4: an error code, an exception or, suspending, a success.
 */
public abstract class AbstractCallback<T> {

	public abstract void onInitialEvent(Result4.Error.ErrorCode event);

	public abstract void onUpdateEvent(Result4.Error.ExceptionError event);

	public abstract Object onEmitEvent(Result4.Success<T> event, Continuation<? super Unit> continuation);
	
}
