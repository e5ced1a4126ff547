/*
 * Holds a time source, an id generator, a position starting at -1 and a session tag; currentId is
 * fixed once, in the constructor.
 */
package unnamed;

import java.util.Locale;

public final class LocaleTokenIterator {
	public final TimeSource2 source;
	public final IdGenerator tokens;

	public final String currentId;

	public int position;
	public SessionDetails tag;

	public LocaleTokenIterator(TimeSource2 source, IdGenerator tokens) {
		this.source = source;
		this.tokens = tokens;
		this.currentId = nextUuid();
		this.position = -1;
	}

	/**
	 * Passes the generator's next value through StringReplacer with "-" and "", then lowercases it
	 * with Locale.ROOT so the result does not depend on the device locale.
	 */
	public final String nextUuid() {
		String next = tokens.next().toString();
		next = StringReplacer.replace(next, "-", "");
		next = next.toLowerCase(Locale.ROOT);
		return next;
	}
}
