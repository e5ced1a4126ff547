/*
 * Tag type with signature byte -95 and a fixed length of 5.
 */
package unnamed;

public final class SignatureByteEncoding extends TagBase {
    @Override
    public final byte getSignatureByte() {
        return -95;
    }

    @Override
    public final int getLength() {
        return 5;
    }
}
