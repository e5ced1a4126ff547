/*
 * Single-method callback that receives one Serializable value through onValue.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableCallback<T> {
    void onValue(Serializable flowCollector);
}
