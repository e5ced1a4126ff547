/*
 * Gives an Iterable a toString built by walking its own iterator once.
 */
package unnamed;

import java.util.Iterator;

/**
 * Formats the elements like a collection does, as "[a, b, c]".
 */
public abstract class AbstractIterableToString<E> implements Iterable<E> {

	public final EmptyOptional placeholder = EmptyOptional.INSTANCE;

	@Override
	public final String toString() {
		placeholder.getClass();
		Iterator<E> iterator = iterator();
		StringBuilder builder = new StringBuilder("[");
		// first keeps the separator off the first element; an empty iterable yields "[]".
		boolean first = true;
		while (iterator.hasNext()) {
			if (!first) {
				builder.append(", ");
			}
			builder.append(iterator.next());
			first = false;
		}
		return builder.append(']').toString();
	}

}
