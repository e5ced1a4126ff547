/*
 * Key that pairs an int id with a writer compared by reference, so two keys are equal only for the
 * same writer instance and the same id. hashCode stays consistent with this because it uses the
 * writer's identity hash rather than its own hashCode.
 */
package unnamed;

public final class IdentityKeyPair {
    public final int id;
    public final Object writer;
    public IdentityKeyPair(int id, ProtoMessageWriter writer) {
        this.writer = writer;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKeyPair)) {
            return false;
        }
        IdentityKeyPair eventPair = (IdentityKeyPair) obj;
        return this.writer == eventPair.writer && this.id == eventPair.id;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.writer) * 65535) + this.id;
    }
}
