package unnamed;

import java.util.HashMap;

/**
 * The text style of a chart title or of an axis's labels: their colour, sent under "color" once set.
 */
public final class TitleStyle extends ObservableBase {
    public ReedSolomonBlockDecoder color;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.color != null) {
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
