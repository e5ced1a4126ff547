package unnamed;

import java.util.HashMap;

/**
 * A chart or axis title: its text and style, sent under "text" and "style" once set.
 */
public final class ChartTitle extends ObservableBase {
    public String text;
    public ChartTextStyle style;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.text != null) {
            map.put("text", this.text);
        }
        if (this.style != null) {
            map.put("style", this.style.toMap());
        }
        return map;
    }

    public final void setText(String text) {
        this.text = text;
        setChanged();
        notifyObservers();
    }

    /** The text's style; its later changes reach this object's observers. */
    public final void setStyle(ChartTextStyle style) {
        this.style = style;
        style.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
