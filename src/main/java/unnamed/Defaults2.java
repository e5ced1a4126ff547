/*
 * Holds one shared, empty persistent composition-local map, created once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

public final class Defaults2 {
    /**
     * Persistent maps return new instances when changed, so sharing this empty one cannot leak
     * entries.
     */
    public static final PersistentCompositionLocalMap defaultStyle = PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
}
