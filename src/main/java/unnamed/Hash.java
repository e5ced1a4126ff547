/*
 * Abstract hash value: its int form, bit length, byte comparison and bytes.
 */
package unnamed;

public abstract class Hash {
    public abstract int asInt();

    public abstract int bitLength();

    public abstract boolean bytesEqual(Hash hash);

    public abstract byte[] toBytes();
}
