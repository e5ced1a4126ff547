/*
 * Holds a zero default index; class loading also runs two discarded helper calls.
 */
package unnamed;

public final class DefaultValues5 {

	public static final int DEFAULT_INDEX;

	static {
		DEFAULT_INDEX = 0;
		ColorInts.fromArgb(4284900966L);
		ModifiersKt.symmetricPaddingDefault(0.0f, 0.0f, 3);
	}
}
