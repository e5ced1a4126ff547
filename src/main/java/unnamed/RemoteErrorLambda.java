/*
 * Acts as a Kotlin one-argument function whose behaviour depends on mode. Mode 0 throws its
 * argument as a RemoteRepositoryException; any other mode null-checks a String argument and
 * returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteErrorLambda implements Function1
{
	public final /* synthetic */ int mode;
	public /* synthetic */ RemoteErrorLambda(final int mode) {
		this.mode = mode;
	}
	
	@Override
	public final Object invoke(final Object p0) {
		try {
			switch (mode) {
				default: {
					((String)p0).getClass();
					return Unit.INSTANCE;
				}
				case 0: {
					// An argument that is not a RemoteRepositoryException fails this cast with
					// ClassCastException, and the catch rethrows that too.
					throw (RemoteRepositoryException)p0;
				}
			}
		}
		catch (final Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
