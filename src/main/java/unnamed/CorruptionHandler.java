/*
 * Declares one callback that receives a DataStore CorruptionException and returns an Object.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler<T> {
    Object handleCorruption(CorruptionException exception);
}
