package unnamed;

import java.util.HashMap;

/**
 * The chart's tooltip switch; ChartOptions writes it as _wrapperID plus the enabled flag.
 */
public final class ChartTooltip extends ObservableBase {
    public Boolean enabled;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.enabled != null) {
            map.put("enabled", this.enabled);
        }
        return map;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        setChanged();
        notifyObservers();
    }
}
