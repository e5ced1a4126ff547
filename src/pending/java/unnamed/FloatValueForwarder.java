/*
 * Listener that widens each float it receives to a Double and stores it in the target through
 * StringResolver.put.
 */
package unnamed;

public final class FloatValueForwarder implements FloatCallbacks.Listener {

    public final PersistentCollection target;

    public FloatValueForwarder(PersistentCollection target) {
        this.target = target;
    }

    @Override
    public final void onValue(float f) {
        StringResolver.put(this.target, Double.valueOf(f));
    }
}
