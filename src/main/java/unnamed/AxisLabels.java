package unnamed;

import java.util.HashMap;

/**
 * An axis's label options: their text style, sent under "style" once set.
 */
public final class AxisLabels extends ObservableBase {
    public ChartTextStyle style;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.style != null) {
            map.put("style", this.style.toMap());
        }
        return map;
    }

    /** The text's style; its later changes reach this object's observers. */
    public final void setStyle(ChartTextStyle style) {
        this.style = style;
        style.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
