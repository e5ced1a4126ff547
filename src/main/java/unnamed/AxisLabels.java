package unnamed;

import java.util.HashMap;

/**
 * An axis's label options: their text style.
 */
public final class AxisLabels extends ObservableBase {
    public TitleStyle style;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.style != null) {
            map.put("style", this.style.toMap());
        }
        return map;
    }

    public final void setStyle(TitleStyle style) {
        this.style = style;
        style.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
