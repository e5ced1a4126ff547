/*
 * A one-argument callback: kind 0 adds lazy list items to the given callbacks, while any other
 * kind throws its argument as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlingFunction implements Function1 {
	public final int kind;

	public ErrorHandlingFunction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			switch (this.kind) {
				case 0:
					ViewCallbacks viewCallbacks = (ViewCallbacks) obj;
					viewCallbacks.getClass();
					ComposeHelper.items(viewCallbacks, 4, new ItemKeyLambda(0), LazyItemContents.itemContent, 4);
					return Unit.INSTANCE;
				default:
					// An argument of another type throws ClassCastException here instead; either
					// way the catch below passes the throwable on as is.
					throw (RemoteRepositoryException) obj;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
