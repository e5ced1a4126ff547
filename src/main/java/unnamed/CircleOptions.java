/*
 * Observable set of circle options that is turned into a map keyed by option name. Each setter
 * stores its value, marks the object changed and then notifies observers. buildMap always writes
 * _wrapperID and adds symbol, radius and enabled only when they are non-null.
 */
package unnamed;

import java.util.HashMap;

public final class CircleOptions extends ObservableBase {
    public String symbol;
    public Integer radius;
    public Boolean enabled;

    public CircleOptions() {
    }

    @Override
    public final HashMap toMap() {
        return this.buildMap();
    }

    /**
     * Example: after only setDefaultRadius the map is {_wrapperID: id, radius: 7}; with nothing
     * set it holds _wrapperID alone.
     */
    public final HashMap<String, Object> buildMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_wrapperID", this.wrapperId);
        String symbol = this.symbol;
        if (symbol != null) {
            map.put("symbol", symbol);
        }

        Integer radius = this.radius;
        if (radius != null) {
            map.put("radius", radius);
        }

        Boolean enabled = this.enabled;
        if (enabled != null) {
            map.put("enabled", enabled);
        }

        return map;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setRadius(Integer radius) {
        this.radius = radius;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setDefaultRadius() {
        this.radius = 7;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setCircleSymbol() {
        this.symbol = "circle";
        this.setChanged();
        this.notifyObservers();
    }
}
