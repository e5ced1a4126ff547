/*
 * Holds a chart area's type, background colour and margin, and turns them into a map. Each setter
 * stores its value, marks the object changed, then notifies its observers. toMap always puts the
 * wrapper id, and adds each option only when it is not null.
 */
package unnamed;

import java.util.List;
import java.util.HashMap;

/**
 * The chart area's options (ChartOptions' "chart"): series type, background colour and margins.
 */
public final class ContainerStyle extends ObservableBase {
    public String type;
    public ReedSolomonBlockDecoder backgroundColor;
    public List<Number> margin;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.type != null) {
            map.put("type", this.type);
        }
        if (this.backgroundColor != null) {
            // The map takes the colour object's decoder field, not the colour object itself.
            map.put("backgroundColor", this.backgroundColor.decoder);
        }
        if (this.margin != null) {
            map.put("margin", this.margin);
        }
        return map;
    }

    public final void setType(String type) {
        this.type = type;
        setChanged();
        notifyObservers();
    }

    public final void setBackgroundColor(ReedSolomonBlockDecoder backgroundColor) {
        this.backgroundColor = backgroundColor;
        setChanged();
        notifyObservers();
    }

    public final void setMargin(List<Number> margin) {
        this.margin = margin;
        setChanged();
        notifyObservers();
    }
}
