/*
 * SetStore implementation that empties any collection passed to clearAll and reports every pair of
 * values as unequal.
 */
package unnamed;

public final class NoOpCallbacks implements SetStore {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

    @Override
    public final void clearAll(SetStore.ReadOnlyCollection collection) {
        collection.clear();
    }

    @Override
    public final boolean neverEquals(Object first, Object second) {
        return false;
    }
}
