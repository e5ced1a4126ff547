/*
 * A ByteValueSource whose byteValue always returns the same constant, -92.
 */
package unnamed;

public final class FixedByteSource extends ByteValueSource {
    @Override
    public final byte byteValue() {
        return -92;
    }
}
