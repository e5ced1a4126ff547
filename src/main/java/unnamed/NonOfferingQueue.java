/*
 * Base for SimpleQueue types built on AtomicInteger; offer always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public  abstract class NonOfferingQueue<T> extends AtomicInteger implements SimpleQueue<T> {

	@Override
	public final boolean offer(T value) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
