/*
 * Interface for an object that yields a Compose ProvidedValue on request.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface Provider3 {
    ProvidedValue provide();
}
