/*
 * Fixed tag descriptor with tag byte -93 and a declared length of 5.
 */
package unnamed;

public final class TagType93 extends TagBase {
    @Override
    public final byte getTag() {
        return (byte) -93;
    }

    @Override
    public final int getLength() {
        return 5;
    }
}
