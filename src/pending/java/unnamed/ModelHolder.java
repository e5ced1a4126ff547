package unnamed;

public final class ModelHolder {

    public final KeyValueStore store;

    public ModelHolder(CoroutineContextElement coroutineContextElement, KeyValueStore keyValueStore) {
        // getClass() only forces a NullPointerException on a null element, which is not stored.
        coroutineContextElement.getClass();
        this.store = keyValueStore;
    }
}
