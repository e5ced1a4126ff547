/*
 * Contract for objects that hand out a Compose ProvidedValue through provide.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface Provider2<T> {
    ProvidedValue provide();
}
