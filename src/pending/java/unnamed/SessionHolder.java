/*
 * Mutable record tied to an owner that must not be null: calling getClass on a null owner throws
 * NullPointerException. The other fields start at zero or null.
 */
package unnamed;

public final class SessionHolder {
    public final SessionOwner owner;
    public Object payload;
    public int count;
    public int flags;
    public long timestamp;

    public SessionHolder(SessionOwner owner) {
        owner.getClass();
        this.owner = owner;
    }
}
