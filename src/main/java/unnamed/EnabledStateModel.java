/*
 * Observable model with a nullable enabled flag; it serializes itself to a map and notifies
 * observers when the flag is set.
 */
package unnamed;

import java.util.HashMap;

public final class EnabledStateModel extends ObservableBase {
    public Boolean enabled;

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("_wrapperID", this.wrapperId);
        Boolean bool = this.enabled;
        // A null flag is left out of the map entirely rather than written as null.
        if (bool != null) {
            hashMap.put("enabled", bool);
        }
        return hashMap;
    }

    public final void setEnabled(Boolean value) {
        this.enabled = value;
        setChanged();
        notifyObservers();
    }
}
