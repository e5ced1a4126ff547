package unnamed;

import java.util.HashMap;

/**
 * A chart or axis title: its text, sent under "text" once set.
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
        return map;
    }

    public final void setText(String text) {
        this.text = text;
        setChanged();
        notifyObservers();
    }
}
