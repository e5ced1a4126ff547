package unnamed;

import java.util.HashMap;

/**
 * The label options of a series or a point (a series' tooltip, a point's data label): whether it
 * shows, its alignment and its padding, each sent once set.
 */
public final class TooltipOptions extends ObservableBase {
    public Boolean enabled;
    public String align;
    public Number padding;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.enabled != null) {
            map.put("enabled", this.enabled);
        }
        if (this.align != null) {
            map.put("align", this.align);
        }
        if (this.padding != null) {
            map.put("padding", this.padding);
        }
        return map;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        setChanged();
        notifyObservers();
    }

    public final void alignCenter() {
        this.align = "center";
        setChanged();
        notifyObservers();
    }

    public final void setPadding(Number padding) {
        this.padding = padding;
        setChanged();
        notifyObservers();
    }
}
