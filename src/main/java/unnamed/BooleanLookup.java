/*
 * Maps a String key to a Pair of that key and its Boolean from the map, using false when the key
 * is missing or maps to null.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BooleanLookup implements Function1 {
    public final Map values;


    public BooleanLookup(Map values) {
        this.values = values;
    }

    @Override
    public final Object invoke(Object key) {
        String key1 = (String) key;
        var value = (Boolean) values.get(key1);
        return new Pair(key1, value != null ? value : false);
    }
}
