/*
 * TraceSink in which begin, record and end each throw NullPointerException through throw null.
 */
package unnamed;

public final class ThrowingSink implements TraceSink {
	@Override
	public final void begin() {
		throw null;
	}

	@Override
	public final void record(long first, long second) {
		throw null;
	}

	@Override
	public final void end() {
		throw null;
	}
}
