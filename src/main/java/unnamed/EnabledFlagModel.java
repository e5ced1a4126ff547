/*
 * Holds a nullable enabled flag, written to a map beside the wrapper id, that reset sets to FALSE
 * before notifying observers.
 */
package unnamed;

import java.util.HashMap;

public final class EnabledFlagModel extends ObservableBase {

    public Boolean enabled;

    @Override
    public final HashMap toMap() {
        HashMap m = new HashMap<>();
        m.put("_wrapperID", wrapperId);
        if (this.enabled != null) m.put("enabled", this.enabled);
        return m;
    }

    public final void reset(Boolean enabled) {
        this.enabled = Boolean.FALSE;
        this.setChanged();
        this.notifyObservers();
    }
}
