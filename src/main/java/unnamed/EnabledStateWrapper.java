/*
 * Holds an optional enabled flag and writes it, with the inherited wrapperId, into a parameter
 * map. disable sets the flag to false, marks the object changed, and then notifies its observers.
 */
package unnamed;

import java.util.HashMap;

public final class EnabledStateWrapper extends ObservableBase {

    public Boolean enabled;

    @Override
    public final HashMap toMap() {
        HashMap params = new HashMap();
        params.put("_wrapperID", wrapperId);
        // While enabled is null the key is left out, so the map then holds only _wrapperID.
        if (this.enabled != null) {
            params.put("enabled", this.enabled);
        }
        return params;
    }

    public final void disable(Boolean disableOthers) {
        this.enabled = false;
        this.setChanged();
        this.notifyObservers();
    }
}
