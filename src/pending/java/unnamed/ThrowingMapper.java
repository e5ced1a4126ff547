package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ThrowingMapper implements Function1<Object, Object> {
    public final int kind;

	public ThrowingMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke(Object it) {
		try {
			switch (this.kind) {
				case 0:
					// Kind 0 returns true when the value is not a JalriliaProfileSnapshot.
					return !(((ResultPair.AnnotationValue)it) instanceof JalriliaProfileSnapshot);
				case 1:
					((Integer)it).intValue();
					// Kind 1 ignores the number and always returns 1000. A null argument still
					// throws on unboxing.
					return 1000;
				default:
					throw (RemoteRepositoryException)it;
			}
		} catch (Throwable thrown) {
			// Rethrows unchanged, including checked exceptions, without declaring them.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
