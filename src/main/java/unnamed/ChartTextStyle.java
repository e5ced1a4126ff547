package unnamed;

import java.util.HashMap;

/**
 * The CSS style of a chart text (a title's or an axis's labels): its colour, sent under "color"
 * once set. Written from its callers (the elevation chart, the free ride and workout charts).
 */
public final class ChartTextStyle extends ObservableBase {
    public ReedSolomonBlockDecoder color;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.color != null) {
            // Sent as its string, as a series sends its colour.
            map.put("color", this.color.decoder);
        }
        return map;
    }

    public final void setColor(ReedSolomonBlockDecoder color) {
        this.color = color;
        setChanged();
        notifyObservers();
    }
}
