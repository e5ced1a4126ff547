/*
 * An observable settings holder: its map form always holds the wrapper id and adds the enabled
 * flag only when set, and a reset notifies observers.
 */
package unnamed;

import java.util.HashMap;

public final class EnabledSetting extends ObservableBase {
    public Boolean enabled;

    @Override // unnamed.ObservableBase
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        Boolean bool = this.enabled;
        // A null flag is left out of the map, not stored as a null entry.
        if (bool != null) {
            map.put("enabled", bool);
        }
        return map;
    }

    // The argument is ignored; the flag is always cleared.
    public final void resetEnabled(Boolean bool) {
        this.enabled = false;
        setChanged();
        notifyObservers();
    }
}
