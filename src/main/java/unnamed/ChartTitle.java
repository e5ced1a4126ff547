package unnamed;

import java.util.HashMap;

/**
 * A chart or axis title: its text, sent under "text" once set, and its text style.
 */
public final class ChartTitle extends ObservableBase {
    public String text;
    public TitleStyle style;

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

    public final void setStyle(TitleStyle style) {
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
