package unnamed;

import java.util.HashMap;

/**
 * An axis's label options: their text style, once set.
 */
public final class AxisLabels extends ObservableBase {
    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.style != null) {
            map.put("style", this.style.toMap());
        }
        return map;
    }

    public TextStyle style;

    /** The style's own changes reach this object's observer; a null style throws. */
    public final void setStyle(TextStyle style) {
        this.style = style;
        style.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
