/*
 * getValue always returns the byte cast from 165, which is -91 when signed.
 */
package unnamed;

public final class ConstantByteSource extends TagBase {
    @Override
    public final byte getValue() {
        return (byte) 165;
    }
}
