/*
 * Holds an owner string and a raw byte payload under the fixed name "PRIV" given to
 * NamedStreamSource. Equality and hashing depend on the owner and the payload contents, while
 * toString shows only the name and the owner.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends NamedStreamSource {
    public final byte[] data;
    public final String owner;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        // A null owner throws NullPointerException here; the byte arrays are compared by content,
        // not identity.
        if (this.owner.equals(privateFrame.owner) && Arrays.equals(this.data, privateFrame.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the payload by content, matching the content comparison in equals.
        return Arrays.hashCode(this.data) + HashUtils.combine(527, 31, this.owner);
    }

    @Override
    public final String toString() {
        return this.name + ": owner=" + this.owner;
    }
}
