/*
 * Undoes one registerProvider call by taking its function out of the key's list in the pending map
 * it shares with KeyedValueRegistry. Once no provider is left, the key is dropped.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Registration implements SaveableStateRegistry.Entry {
    public final MutableScatterMap<String, List<Function0<Object>>> cache;
    public final Function0<Object> callback;
    public final String key;

    public Registration(MutableScatterMap<String, List<Function0<Object>>> cache, String str, Function0<? extends Object> function0) {
        this.cache = cache;
        this.key = str;
        this.callback = (Function0<Object>) function0;
    }

    @Override
    public final void unregister() {
        MutableScatterMap<String, List<Function0<Object>>> mutableCache = this.cache;

        String str = this.key;
        // Removing and then setting again means a key left with no providers disappears: with two
        // providers under a key, one unregister puts back a one-element list and a second leaves
        // the key absent.
        List<Function0<Object>> k = mutableCache.remove(str);
        if (k != null) {
            k.remove(this.callback);
        }
        if (k != null && !k.isEmpty()) {
            mutableCache.set(str, k);
        }
    }
}
