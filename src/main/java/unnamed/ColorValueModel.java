/*
 * Observable holder for an optional color and an optional number. Each setter stores its value,
 * then marks the object changed and notifies observers, so observers read the new value. toMap
 * always writes the wrapper id and adds the color and value keys only when they are set. The color
 * goes into the map as its decoder field cast to String.
 */
package unnamed;

import java.util.HashMap;

public final class ColorValueModel extends ObservableBase {
    public ReedSolomonBlockDecoder color;
    public Number value;

    public ColorValueModel() {
    }

    @Override
    public final HashMap toMap() {
        HashMap value = new HashMap<String, Object>();
        value.put("_wrapperID", this.wrapperId);
        if (this.color != null) {
            ReedSolomonBlockDecoder color = this.color;
            String colorKey = "color";
            value.put(colorKey, (String) color.decoder);
        }
        if (this.value != null) {
            Number number = this.value;
            String valueKey = "value";
            value.put(valueKey, number);
        }
        return value;
    }

    public final void setColor(ReedSolomonBlockDecoder color) {
        this.color = color;
        super.setChanged();
        super.notifyObservers();
    }

    public final void setValue(Number value) {
        this.value = value;
        super.setChanged();
        super.notifyObservers();
    }
}
