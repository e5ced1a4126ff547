package unnamed;

import java.util.HashMap;

/**
 * A chart or axis title: its text and style, each sent once set.
 */
public final class ChartTitle extends ObservableBase {
    public String text;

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

    public TextStyle style;

    /** The style's own changes reach this object's observer; a null style throws. */
    public final void setStyle(TextStyle style) {
        this.style = style;
        style.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setText(String text) {
        this.text = text;
        setChanged();
        notifyObservers();
    }
}
