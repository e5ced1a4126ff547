/*
 * Copies another ExtrasStore's entries when constructed and answers get with an unchecked cast of
 * its own stored value.
 */
package unnamed;

public final class CopiedExtras extends ExtrasStore {
    public CopiedExtras(ExtrasStore extras) {
        this.entries.putAll(extras.entries);
    }

    @Override
    public final <T> T get(ExtrasStore.ExtraKey<T> key) {
        return (T) this.entries.get(key);
    }

    /**
     * The argument is ignored. The copy starts from NoExtras' entries.
     */
    public CopiedExtras(Object unused) {
        this(ExtrasStore.NoExtras.INSTANCE);
    }
}
