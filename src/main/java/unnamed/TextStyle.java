package unnamed;

import java.util.HashMap;

/**
 * The text style of a chart title or of axis labels: its colour, sent once set.
 */
public final class TextStyle extends ObservableBase {
    public ReedSolomonBlockDecoder color;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.color != null) {
            // Like the series' colour, only the decoder's text is sent.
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
