/*
 * Tag subclass that reports a fixed magic byte, -94.
 */
package unnamed;

public final class MagicByteCode extends TagBase {
	@Override
	public final byte magicByte() {
		return (byte) -94;
	}
}
