/*
 * Holds a key-value store; the dispatcher argument is not kept, only dereferenced with getClass()
 * so a null one throws NullPointerException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ModelHolder {

    public final KeyValueStore store;

    public ModelHolder(CoroutineDispatcher coroutineContextElement, KeyValueStore keyValueStore) {
        coroutineContextElement.getClass();
        this.store = keyValueStore;
    }
}
