/*
 * Converts values to a saveable form within a SaverScope, and back again.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface ReversibleConverter<Original, Saveable> {
    Saveable encode(SaverScope converterScope, Original original);

    Original decode(Saveable saveable);
}
